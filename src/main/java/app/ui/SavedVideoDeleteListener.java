package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedVideoItemDetailActivity;

/**
 * Delete button on the saved video screen: deletes the saved video.
 */
public class SavedVideoDeleteListener implements View.OnClickListener {
    public final SavedVideoItemDetailActivity activity;

    public SavedVideoDeleteListener(SavedVideoItemDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // deleteVideo stops playback first, then closes the screen whatever the result.
        this.activity.deleteVideo();
    }
}
