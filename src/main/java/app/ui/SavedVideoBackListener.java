/*
 * Back button on the saved video detail screen: a click runs the activity's own onBackPressed,
 * just as the system back key would.
 */
package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedVideoItemDetailActivity;

public class SavedVideoBackListener implements View.OnClickListener {
    public final SavedVideoItemDetailActivity activity;

    public SavedVideoBackListener(SavedVideoItemDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
