/*
 * Click handler that dismisses the dialog held in MainActivity's dialog field; that field must be
 * set before a click arrives.
 */
package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.MainActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
