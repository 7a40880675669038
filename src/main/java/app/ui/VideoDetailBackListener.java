/*
 * Back button on the video detail screen: a click runs the activity's own onBackPressed, just as
 * the system back key would.
 */
package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.VideoDetailActivity;

public class VideoDetailBackListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailBackListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
