package app.status.saver.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import inc.infinityedge.statussaver.Activity.VideoDetailActivity;

import java.io.File;

/**
 * Share button on the video detail screen: sends the video through the system chooser.
 */
public class VideoDetailShareListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailShareListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        share(activity, activity.videoUri, "video/mp4", "Share Video Using");
    }

    /**
     * A content uri for the file from the app's file provider, which a receiving app can open.
     */
    public static Uri contentUri(Context context, File file) {
        // The authority must match the app's declared provider, package name plus ".fileprovider".
        // getUriForFile throws IllegalArgumentException for a file outside the provider's paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Sends the file at the uri, of the given type, through the system chooser.
     */
    public static void share(Activity activity, Uri uri, String type, String title) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser appears on every call, even when a default app is set.
        activity.startActivity(Intent.createChooser(shareIntent, title));
    }
}
