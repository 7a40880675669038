package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedPictureItemDetailActivity;

/**
 * Second action button on the saved picture screen: shares it to WhatsApp.
 */
public class SavedPictureSecondActionListener implements View.OnClickListener {
    public final SavedPictureItemDetailActivity activity;

    public SavedPictureSecondActionListener(SavedPictureItemDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.shareToWhatsApp();
    }
}
