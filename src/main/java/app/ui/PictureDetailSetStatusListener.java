package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.PictureDetailActivity;

/**
 * Set-status button on the picture detail screen: shares straight to WhatsApp.
 */
public class PictureDetailSetStatusListener implements View.OnClickListener {
    public final PictureDetailActivity activity;

    public PictureDetailSetStatusListener(PictureDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Forwards the click; the work is in the activity's shareToWhatsApp.
        this.activity.shareToWhatsApp();
    }
}
