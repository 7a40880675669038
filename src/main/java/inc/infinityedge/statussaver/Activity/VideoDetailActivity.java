/*
 * Plays one status video whose path arrives in the "dataKey" extra, with playback controls and
 * buttons to share, forward or save it. Only the ad setup runs when the intent carries no extras.
 * With extras, the buttons are wired and the video is loaded and started right away, and videoUri
 * keeps a content uri for the same file. onPause and onResume pause and resume playback as the
 * screen leaves and returns to the foreground.
 */
package inc.infinityedge.statussaver.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AdManager;
import app.ui.AdMobBanner;
import app.ui.VideoDetailBackListener;
import app.status.saver.ui.VideoDetailShareListener;
import app.status.saver.ui.VideoDetailSetStatusListener;
import app.status.saver.ui.VideoDetailDownloadListener;

import inc.infinityedge.statussaver.R;

import java.io.File;

public class VideoDetailActivity extends AppCompatActivity {

    public MediaController mediaController;
    public VideoView videoView;
    public Uri videoUri;
    public ImageButton shareButton;
    public ImageButton setStatusButton;
    public ImageButton downloadButton;
    public AdManager adManager;


    /**
     * Unlike the picture screen's version, mkdirs here also creates any missing parent folders.
     */
    public void createFolder(){
        File folder =new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/StatusSaverDownloader/");
        boolean success=true;
        if(!folder.exists()){
            success=folder.mkdirs();
        }
        if(success){
            Log.d("Folder","Already Created");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_item_detail);

        // ads
        int ad_type = 1;
        RelativeLayout ly_ads = findViewById(R.id.rl_ads);
        AdMobBanner.load(this, ly_ads, ad_type);

        adManager = new AdManager();
        adManager.initialize(this);

        Bundle bundle = getIntent().getExtras();
        // With no extras, no buttons are wired and no video is loaded.
        if(bundle != null) {
            final String dataKey = bundle.getString("dataKey");

            ImageView backButton = findViewById(R.id.backBtn);
            backButton.setOnClickListener(new VideoDetailBackListener(this));

            shareButton = findViewById(R.id.Share);
            setStatusButton = findViewById(R.id.SetStatus);
            downloadButton = findViewById(R.id.Download);

            shareButton.setOnClickListener(new VideoDetailShareListener(this));

            setStatusButton.setOnClickListener(new VideoDetailSetStatusListener(this));

            // The download listener gets the raw dataKey string, playback the parsed path and
            // sharing a content uri from the app's file provider.
            downloadButton.setOnClickListener(new VideoDetailDownloadListener(this, dataKey));

            videoView = findViewById(R.id.VideoVView);
            mediaController = new MediaController(this);
            videoUri = VideoDetailShareListener.contentUri(this, new File(dataKey));
            videoView.setVideoURI(Uri.parse(dataKey));
            videoView.setMediaController(mediaController);
            // Anchoring places the controls over the video view.
            mediaController.setAnchorView(videoView);
            // Playback starts as soon as the screen opens, without a tap.
            videoView.start();
        }



    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback while the activity is not in the foreground.
        videoView.pause();
    }

    @Override
    public void onResume(){
        super.onResume();
        // resume reopens the video after the pause in onPause.
        videoView.resume();
    }

}
