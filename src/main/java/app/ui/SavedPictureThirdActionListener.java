package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedPictureItemDetailActivity;

/**
 * Third action button on the saved picture screen: deletes the saved picture.
 */
public class SavedPictureThirdActionListener implements View.OnClickListener {
    public final SavedPictureItemDetailActivity activity;

    public SavedPictureThirdActionListener(SavedPictureItemDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.deleteImage();
    }
}
