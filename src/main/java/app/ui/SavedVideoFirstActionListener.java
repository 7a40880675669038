package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedVideoItemDetailActivity;

/**
 * First action button on the saved video screen: shares the video.
 */
public class SavedVideoFirstActionListener implements View.OnClickListener {
    public final SavedVideoItemDetailActivity activity;

    public SavedVideoFirstActionListener(SavedVideoItemDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.shareVideo();
    }
}
