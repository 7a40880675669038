package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedVideoItemDetailActivity;

/**
 * Share button on the saved video screen: shares the video.
 */
public class SavedVideoShareListener implements View.OnClickListener {
    public final SavedVideoItemDetailActivity activity;

    public SavedVideoShareListener(SavedVideoItemDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Uses the same content uri as the WhatsApp action, typed as MP4.
        this.activity.shareVideo();
    }
}
