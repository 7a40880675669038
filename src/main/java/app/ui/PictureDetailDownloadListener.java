package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.PictureDetailActivity;

/**
 * Download button on the picture detail screen: saves the picture.
 */
public class PictureDetailDownloadListener implements View.OnClickListener {
    public final PictureDetailActivity activity;

    public PictureDetailDownloadListener(PictureDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Forwards the click; the work is in the activity's downloadImage.
        this.activity.downloadImage();
    }
}
