/*
 * Back button on the saved picture detail screen: a click runs the activity's own onBackPressed,
 * just as the system back key would.
 */
package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedPictureItemDetailActivity;

public class SavedPictureBackListener implements View.OnClickListener {
    public final SavedPictureItemDetailActivity activity;

    public SavedPictureBackListener(SavedPictureItemDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
