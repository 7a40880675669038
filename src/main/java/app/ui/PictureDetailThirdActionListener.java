package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.PictureDetailActivity;

/**
 * Third action button on the picture detail screen: saves the picture.
 */
public class PictureDetailThirdActionListener implements View.OnClickListener {
    public final PictureDetailActivity activity;

    public PictureDetailThirdActionListener(PictureDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.downloadImage();
    }
}
