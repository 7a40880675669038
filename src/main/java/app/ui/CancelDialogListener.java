/*
 * Dialog button handler that cancels the dialog and then reports the cancellation to MainActivity
 * through onPermissionCancelled.
 */
package app.ui;

import android.content.DialogInterface;

import inc.infinityedge.statussaver.Activity.MainActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public CancelDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.activity.onPermissionCancelled();
    }
}
