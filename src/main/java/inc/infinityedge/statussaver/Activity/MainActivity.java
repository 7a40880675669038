/*
 * Builds the main screen in onCreate: the pager, the tab strip sharing one indicator, the help
 * dialog, and the buttons that open Info and Privacy. The media pages are attached only through
 * showTabs, which runs at once when storage write permission is already granted, or later from
 * onRequestPermissionsResult for request code 123 while pendingStoragePermission is set. Back
 * presses use isBusy and a ResetFlagTask posted two seconds later for the two-press exit.
 */
package inc.infinityedge.statussaver.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.adapter.MediaPagerAdapter;
import app.ui.CancelDialogListener;
import app.ui.DismissDialogListener;
import app.ui.GrantPermissionListener;
import app.ui.RequestStoragePermissionListener;
import app.ui.ResetFlagTask;
import app.ui.TabPageChangeListener;

import extras.tabs.indicator.binding.IndicatorScrollListener;
import extras.tabs.indicator.binding.PagerIndicator;
import extras.tabs.indicator.binding.PagerTab;

import inc.infinityedge.statussaver.Models.ListenableTabLayout;
import inc.infinityedge.statussaver.R;

/**
 * The main screen: Pictures, Videos and Downloads tabs once storage permission is granted, a help
 * dialog, the Info and Privacy screens, and a back press that must be repeated to leave.
 */
public class MainActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public ListenableTabLayout tabLayout;
    public Dialog dialog;
    /**
     * Read only by onRequestPermissionsResult here, where it gates request code 123 and is cleared
     * once the grant arrives.
     */
    public boolean pendingStoragePermission;
    /**
     * True from a first back press until the delayed ResetFlagTask runs; while true, a back press
     * leaves.
     */
    public boolean isBusy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        viewPager = findViewById(R.id.viewPager);
        // This is app.ui.TabPageChangeListener, not the one in extras.tabs.indicator.binding, and
        // it receives the activity itself.
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        tabLayout = findViewById(R.id.tabs);
        // One indicator instance is shared by the tab and the scroll listener, so both act on the
        // same row of marks.
        PagerIndicator indicator = new PagerIndicator(findViewById(R.id.indicator));
        tabLayout.addTab(new PagerTab(indicator));
        tabLayout.addScrollListener(new IndicatorScrollListener(indicator));

        // The help dialog is built once and reused: helpBtn shows it and the close button inside
        // it gets a DismissDialogListener.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_help);
        dialog.findViewById(R.id.helpClose).setOnClickListener(new DismissDialogListener(this));
        findViewById(R.id.helpBtn).setOnClickListener(v -> dialog.show());
        findViewById(R.id.infoBtn).setOnClickListener(v -> startActivity(new Intent(this, InfoActivity.class)));
        findViewById(R.id.privacyBtn).setOnClickListener(v -> startActivity(new Intent(this, PrivacyPolicyActivity.class)));

        // Only WRITE_EXTERNAL_STORAGE is checked; when granted, the tabs appear at once and no
        // dialog is shown.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            showTabs();
        } else {
            // The dialog is not cancelable, so the user must pick either the
            // GrantPermissionListener or the CancelDialogListener button.
            askPermission("Storage permission is necessary to show the statuses.", new GrantPermissionListener(this))
                    .setNegativeButton(android.R.string.no, new CancelDialogListener(this))
                    .create().show();
        }
    }

    public void showTabs() {
        // Each call makes a fresh MediaPagerAdapter from the support fragment manager before the
        // tab strip is bound to the pager.
        viewPager.setAdapter(new MediaPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Shared builder for both permission dialogs: not cancelable, a fixed title, the caller's
     * message and positive action; callers add any negative button and create it.
     */
    private AlertDialog.Builder askPermission(String message, DialogInterface.OnClickListener positive) {
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("Permission necessary")
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, positive);
    }

    public void onPermissionCancelled() {
        Toast.makeText(this, "Statuses can't be shown without storage permission.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores other request codes and any result that arrives while no storage request is
        // pending.
        if (requestCode != 123 || !pendingStoragePermission) {
            return;
        }
        // An empty grantResults, as after an interrupted request, counts as not granted; only the
        // first result is checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pendingStoragePermission = false;
            showTabs();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            askPermission("Without storage permission the statuses can't be shown.", new RequestStoragePermissionListener(this))
                    .create().show();
        }
    }

    /**
     * The first press only warns; a second press within about two seconds leaves.
     */
    @Override
    public void onBackPressed() {
        // A second press inside the window runs the default back behavior.
        if (isBusy) {
            super.onBackPressed();
            return;
        }
        isBusy = true;
        Toast.makeText(this, "Press back again to exit.", Toast.LENGTH_SHORT).show();
        // The handler is bound to the looper of the calling main thread, so ResetFlagTask runs
        // there 2000 ms later with this activity.
        new Handler().postDelayed(new ResetFlagTask(this), 2000);
    }
}
