/*
 * Runnable that leaves the splash screen: it starts MainActivity and then finishes SplashActivity,
 * so pressing back does not return to the splash.
 */
package app.ui;

import android.content.Intent;

import inc.infinityedge.statussaver.Activity.MainActivity;
import inc.infinityedge.statussaver.Activity.SplashActivity;

public class SplashToMainTask implements Runnable {
    public final SplashActivity activity;

    public SplashToMainTask(SplashActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
