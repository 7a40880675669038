/*
 * Download button on the video detail screen: it asks the activity to create its folder first,
 * then reuses PictureDownloadClickListener.save to copy the video and register the copy in the
 * video media table as video/mp4.
 */
package app.status.saver.ui;

import android.provider.MediaStore;
import android.view.View;

import app.gallery.PictureDownloadClickListener;

import inc.infinityedge.statussaver.Activity.VideoDetailActivity;

import java.io.File;

/**
 * Download button on the video detail screen: saves a copy of the video at dataKey.
 */
public class VideoDetailDownloadListener implements View.OnClickListener {
    public final VideoDetailActivity activity;
    public final String dataKey;

    public VideoDetailDownloadListener(VideoDetailActivity activity, String dataKey) {
        this.activity = activity;
        this.dataKey = dataKey;
    }

    public void onClick(View view) {
        activity.createFolder();
        PictureDownloadClickListener.save(activity, new File(dataKey), "video/mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }
}
