package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedVideoItemDetailActivity;

/**
 * Third action button on the saved video screen: deletes the saved video.
 */
public class SavedVideoThirdActionListener implements View.OnClickListener {
    public final SavedVideoItemDetailActivity activity;

    public SavedVideoThirdActionListener(SavedVideoItemDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.deleteVideo();
    }
}
