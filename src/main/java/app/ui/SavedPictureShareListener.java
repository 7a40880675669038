package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedPictureItemDetailActivity;

/**
 * Share button on the saved picture screen: shares the picture.
 */
public class SavedPictureShareListener implements View.OnClickListener {
    public final SavedPictureItemDetailActivity activity;

    public SavedPictureShareListener(SavedPictureItemDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The activity shares a file provider uri for the saved file through the chooser.
        this.activity.shareImage();
    }
}
