package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedVideoItemDetailActivity;

/**
 * Set-status button on the saved video screen: shares it to WhatsApp.
 */
public class SavedVideoSetStatusListener implements View.OnClickListener {
    public final SavedVideoItemDetailActivity activity;

    public SavedVideoSetStatusListener(SavedVideoItemDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Sends the content uri the activity built from the file in onCreate.
        this.activity.shareToWhatsApp();
    }
}
