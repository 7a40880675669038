package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedPictureItemDetailActivity;

/**
 * First action button on the saved picture screen: shares the picture.
 */
public class SavedPictureFirstActionListener implements View.OnClickListener {
    public final SavedPictureItemDetailActivity activity;

    public SavedPictureFirstActionListener(SavedPictureItemDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.shareImage();
    }
}
