package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.PictureDetailActivity;

/**
 * First action button on the picture detail screen: shares the picture.
 */
public class PictureDetailFirstActionListener implements View.OnClickListener {
    public final PictureDetailActivity activity;

    public PictureDetailFirstActionListener(PictureDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.shareImage();
    }
}
