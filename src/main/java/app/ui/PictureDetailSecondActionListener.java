package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.PictureDetailActivity;

/**
 * Second action button on the picture detail screen: shares straight to WhatsApp.
 */
public class PictureDetailSecondActionListener implements View.OnClickListener {
    public final PictureDetailActivity activity;

    public PictureDetailSecondActionListener(PictureDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.shareToWhatsApp();
    }
}
