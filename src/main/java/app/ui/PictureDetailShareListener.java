package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.PictureDetailActivity;

/**
 * Share button on the picture detail screen: shares the picture.
 */
public class PictureDetailShareListener implements View.OnClickListener {
    public final PictureDetailActivity activity;

    public PictureDetailShareListener(PictureDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Forwards the click; the work is in the activity's shareImage.
        this.activity.shareImage();
    }
}
