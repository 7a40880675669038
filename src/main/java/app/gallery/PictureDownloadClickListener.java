package app.gallery;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Download button of one picture in the grid: saves a copy into StatusSaverDownloader.
 */
public class PictureDownloadClickListener implements View.OnClickListener {
    public final PicturesFragment.PicturesAdapter adapter;

    public final Uri uri;

    public PictureDownloadClickListener(PicturesFragment.PicturesAdapter adapter, Uri uri) {
        this.adapter = adapter;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        // The uri's text is taken as a file path. The copy is registered as JPEG in the image
        // table.
        save(adapter.fragment.getContext(), new File(uri.toString()), "image/jpeg", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * Copies the file into StatusSaverDownloader, made when missing, registers the copy with the
     * media store under the given type and table, and says how it went in a toast.
     */
    public static void save(Context context, File file, String mimeType, Uri table) {
        // The copy creates this folder when it is missing. The path recorded below is built from
        // it.
        File destination = new File(Environment.getExternalStorageDirectory() + "/StatusSaverDownloader/");
        try {
            // Throws IOException when the source is gone. Nothing is then inserted into the media
            // store, and the toast shows the message, which names the file.
            FileUtils.copyFileToDirectory(file, destination);
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            // Records where the copy now lives: the folder plus the source file's name.
            values.put("_data", destination.toString() + "/" + file.getName());
            context.getApplicationContext().getContentResolver().insert(table, values);
            Toast.makeText(context.getApplicationContext(), "Downloaded Successfully.", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
