/*
 * Inflates activity_info and gives its back button an ActivityFinishListener bound to this
 * activity; the screen keeps no other state or logic.
 */
package inc.infinityedge.statussaver.Activity;

import android.app.Activity;
import android.os.Bundle;

import app.ui.ActivityFinishListener;

import inc.infinityedge.statussaver.R;

/**
 * Shows the app's name and version.
 */
public class InfoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        findViewById(R.id.backBtn).setOnClickListener(new ActivityFinishListener(this));
    }
}
