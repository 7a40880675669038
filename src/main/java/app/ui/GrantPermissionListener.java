/*
 * Dialog button handler that asks the system for write access to external storage on behalf of
 * MainActivity.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import inc.infinityedge.statussaver.Activity.MainActivity;

public class GrantPermissionListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public GrantPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        MainActivity activity = this.activity;
        // The flag is raised before the request, so it is already set when the result for request
        // code 123 comes back.
        activity.pendingStoragePermission = true;
        // Request code 123 is also used by RequestStoragePermissionListener and
        // PictureDetailPermissionListener.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
    }
}
