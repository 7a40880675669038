/*
 * Runnable that clears MainActivity's isBusy flag when it runs, for posting to a Handler.
 */
package app.ui;

import inc.infinityedge.statussaver.Activity.MainActivity;

public class ResetFlagTask implements Runnable {
    public final MainActivity activity;

    public ResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.isBusy = false;
    }
}
