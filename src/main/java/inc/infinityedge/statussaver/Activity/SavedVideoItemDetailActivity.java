/*
 * Detail screen for one saved video: onCreate takes the dataKey path, derives a file-provider
 * content uri from it for the outgoing actions, and starts playing the same path in a VideoView
 * with a MediaController. Share and WhatsApp send videoUri as video/mp4 through the static helpers
 * of the video detail listeners, and delete stops playback before removing the file and finishing.
 */
package inc.infinityedge.statussaver.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.status.saver.ui.VideoDetailSetStatusListener;
import app.status.saver.ui.VideoDetailShareListener;
import app.ui.SavedVideoBackListener;
import app.ui.SavedVideoShareListener;
import app.ui.SavedVideoSetStatusListener;
import app.ui.SavedVideoDeleteListener;

import inc.infinityedge.statussaver.R;

import java.io.File;

/**
 * Plays one saved video from the "dataKey" extra, with share, WhatsApp and delete actions.
 */
public class SavedVideoItemDetailActivity extends AppCompatActivity {

    public File file;
    /**
     * Used only for share and WhatsApp; playback is given the raw path instead.
     */
    public Uri videoUri;
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_video_detail);
        String dataKey = getIntent().getStringExtra("dataKey");
        file = new File(dataKey);
        videoUri = VideoDetailShareListener.contentUri(this, file);

        videoView = findViewById(R.id.VideoVView);
        MediaController mediaController = new MediaController(this);
        // Playback gets the dataKey path parsed as a uri, not the content uri in videoUri.
        videoView.setVideoURI(Uri.parse(dataKey));
        videoView.setMediaController(mediaController);
        // The controller is attached to the view first, then anchored to it so its bar sits over
        // the video.
        mediaController.setAnchorView(videoView);
        videoView.start();

        findViewById(R.id.backBtn).setOnClickListener(new SavedVideoBackListener(this));
        findViewById(R.id.Share).setOnClickListener(new SavedVideoShareListener(this));
        findViewById(R.id.SetStatus).setOnClickListener(new SavedVideoSetStatusListener(this));
        findViewById(R.id.Delete).setOnClickListener(new SavedVideoDeleteListener(this));
    }

    public void shareVideo() {
        VideoDetailShareListener.share(this, videoUri, "video/mp4", "Share Video Using");
    }

    public void shareToWhatsApp() {
        VideoDetailSetStatusListener.sendToWhatsApp(this, videoUri, "video/mp4");
    }

    public void deleteVideo() {
        // Playback stops before the delete so the player is no longer reading the file.
        videoView.stopPlayback();
        if (file.delete()) {
            Toast.makeText(this, "Deleted Successfully.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Could not delete the file.", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
