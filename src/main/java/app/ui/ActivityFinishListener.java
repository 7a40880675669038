/*
 * Click handler that closes the info screen: any click on the view it is attached to finishes the
 * held InfoActivity.
 */
package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.InfoActivity;

public class ActivityFinishListener implements View.OnClickListener {
    public final InfoActivity activity;

    public ActivityFinishListener(InfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
