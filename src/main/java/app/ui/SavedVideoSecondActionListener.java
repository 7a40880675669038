package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedVideoItemDetailActivity;

/**
 * Second action button on the saved video screen: shares it to WhatsApp.
 */
public class SavedVideoSecondActionListener implements View.OnClickListener {
    public final SavedVideoItemDetailActivity activity;

    public SavedVideoSecondActionListener(SavedVideoItemDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.shareToWhatsApp();
    }
}
