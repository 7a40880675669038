/*
 * Click handler for a video's download button in the videos grid: it builds a File from the uri's
 * string form and hands it to PictureDownloadClickListener.save with the video/mp4 type and the
 * video media table.
 */
package app.gallery;

import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/**
 * Download button of one video in the grid: saves a copy into StatusSaverDownloader.
 */
public class VideoDownloadClickListener implements View.OnClickListener {
    public final VideosFragment.VideosAdapter adapter;

    public final Uri uri;

    public VideoDownloadClickListener(VideosFragment.VideosAdapter adapter, Uri uri) {
        this.adapter = adapter;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        PictureDownloadClickListener.save(adapter.fragment.getContext(), new File(uri.toString()), "video/mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }
}
