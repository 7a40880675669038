/*
 * Dialog button handler that requests write access to external storage for MainActivity under
 * request code 123. It does not set pendingStoragePermission the way GrantPermissionListener does.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import inc.infinityedge.statussaver.Activity.MainActivity;

public class RequestStoragePermissionListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RequestStoragePermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
    }
}
