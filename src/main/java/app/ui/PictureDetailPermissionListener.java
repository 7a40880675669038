package app.ui;

import android.content.DialogInterface;

import c.h.a.b_2;
import inc.infinityedge.statussaver.Activity.PictureDetailActivity;

/**
 * Asks for storage write permission from the picture detail screen, using request code 123.
 */
public class PictureDetailPermissionListener implements DialogInterface.OnClickListener {
    public final PictureDetailActivity activity;

    public PictureDetailPermissionListener(PictureDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        b_2.a(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
    }
}
