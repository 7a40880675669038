/*
 * Back button on the picture detail screen: a click runs the activity's own onBackPressed, just as
 * the system back key would.
 */
package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.PictureDetailActivity;

public class PictureDetailBackListener implements View.OnClickListener {
    public final PictureDetailActivity activity;

    public PictureDetailBackListener(PictureDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
