/*
 * Picasso load callback for PicturesAdapter cells that does nothing on success and logs a debug
 * line on failure.
 */
package app.gallery;

import android.util.Log;

import com.squareup.picasso.Callback;

public class PictureLoadCallback implements Callback {

    public PictureLoadCallback(PicturesFragment.PicturesAdapter adapter) {


    }

    @Override
    public void onSuccess() {


    }

    @Override
    public void onError(Exception e) {
        Log.d("test", "onError: ");
    }
}
