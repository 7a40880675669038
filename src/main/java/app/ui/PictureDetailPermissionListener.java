/*
 * Dialog button handler on the picture detail screen that requests write access to external
 * storage with request code 123. Unlike GrantPermissionListener, it does not set a pending flag
 * first.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import inc.infinityedge.statussaver.Activity.PictureDetailActivity;

public class PictureDetailPermissionListener implements DialogInterface.OnClickListener {
    public final PictureDetailActivity activity;

    public PictureDetailPermissionListener(PictureDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
    }
}
