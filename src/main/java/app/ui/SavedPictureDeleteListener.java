package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedPictureItemDetailActivity;

/**
 * Delete button on the saved picture screen: deletes the saved picture.
 */
public class SavedPictureDeleteListener implements View.OnClickListener {
    public final SavedPictureItemDetailActivity activity;

    public SavedPictureDeleteListener(SavedPictureItemDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // deleteImage closes the screen whether or not the file was removed.
        this.activity.deleteImage();
    }
}
