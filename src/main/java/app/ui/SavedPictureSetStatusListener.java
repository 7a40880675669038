package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedPictureItemDetailActivity;

/**
 * Set-status button on the saved picture screen: shares it to WhatsApp.
 */
public class SavedPictureSetStatusListener implements View.OnClickListener {
    public final SavedPictureItemDetailActivity activity;

    public SavedPictureSetStatusListener(SavedPictureItemDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The activity sends a file provider uri for the saved file, typed as JPEG.
        this.activity.shareToWhatsApp();
    }
}
