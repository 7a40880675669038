package app.status.saver.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import inc.infinityedge.statussaver.Activity.VideoDetailActivity;

/**
 * Set-status button on the video detail screen: sends the video straight to WhatsApp.
 */
public class VideoDetailSetStatusListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailSetStatusListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Sends the activity's videoUri as it stands, always typed as video.
        sendToWhatsApp(activity, activity.videoUri, "video/mp4");
    }

    /**
     * Sends the file at the uri, of the given type, straight to the WhatsApp package, with a toast
     * when WhatsApp is not installed.
     */
    public static void sendToWhatsApp(Activity activity, Uri uri, String type) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        // Limits the intent to that one package. When it is absent, startActivity throws
        // ActivityNotFoundException rather than offering a chooser.
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
        whatsappIntent.setType(type);
        // Lets the receiver read a file provider uri. Without the grant, opening the stream can
        // fail.
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(whatsappIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, "WhatsApp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
