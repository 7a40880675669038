package app.gallery;

import android.util.Log;

import d.g.a.l;

/**
 * Load callback whose success does nothing and whose failure is only logged.
 */
public class PictureLoadCallback implements l {

    public PictureLoadCallback(PicturesFragment.PicturesAdapter adapter) {


    }

    @Override
    public void a() {


    }

    @Override
    public void a(Exception e) {
        Log.d("test", "onError: ");
    }
}
