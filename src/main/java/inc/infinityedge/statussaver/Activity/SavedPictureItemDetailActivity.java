/*
 * Detail screen for one saved picture: onCreate builds a File from the dataKey extra, loads it
 * into the ImageView with Glide and gives the four buttons listeners that receive this activity.
 * Share and WhatsApp turn the same file into a file-provider content uri and reuse the static
 * helpers of the video detail listeners with the image/jpeg type; delete removes the file and
 * closes the screen.
 */
package inc.infinityedge.statussaver.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.status.saver.ui.VideoDetailSetStatusListener;
import app.status.saver.ui.VideoDetailShareListener;
import app.ui.SavedPictureBackListener;
import app.ui.SavedPictureShareListener;
import app.ui.SavedPictureSetStatusListener;
import app.ui.SavedPictureDeleteListener;

import inc.infinityedge.statussaver.R;

import java.io.File;

/**
 * Shows one saved picture from the "dataKey" extra, with share, WhatsApp and delete actions.
 */
public class SavedPictureItemDetailActivity extends AppCompatActivity {

    /**
     * Set once in onCreate and used by every action; a missing dataKey extra makes new File throw
     * NullPointerException.
     */
    public File file;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_picture_detail);
        file = new File(getIntent().getStringExtra("dataKey"));

        ImageView imageView = findViewById(R.id.imageView);
        Glide.with(this).load(file).into(imageView);

        findViewById(R.id.backBtn).setOnClickListener(new SavedPictureBackListener(this));
        findViewById(R.id.Share).setOnClickListener(new SavedPictureShareListener(this));
        findViewById(R.id.SetStatus).setOnClickListener(new SavedPictureSetStatusListener(this));
        findViewById(R.id.Delete).setOnClickListener(new SavedPictureDeleteListener(this));
    }

    public void shareImage() {
        // A content uri rather than a plain path is passed so the receiving app can open the file.
        VideoDetailShareListener.share(this, VideoDetailShareListener.contentUri(this, file), "image/jpeg", "Share Image Using");
    }

    public void shareToWhatsApp() {
        VideoDetailSetStatusListener.sendToWhatsApp(this, VideoDetailShareListener.contentUri(this, file), "image/jpeg");
    }

    public void deleteImage() {
        // Either outcome shows its toast and the screen then finishes.
        if (file.delete()) {
            Toast.makeText(this, "Deleted Successfully.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Could not delete the file.", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
