package app.ui;

import java.util.Random;

/**
 * Runs on the manager's handler after the AdMob load callback and shows the AdMob ad only if it
 * reports ready.
 */
public class DelayedInterstitialShowTask implements Runnable {
    public final AdMobInterstitialListener listener;

    public DelayedInterstitialShowTask(AdMobInterstitialListener listener) {
        this.listener = listener;
    }

    public void run() {
        // Shows the loaded ad only about half of the time
        if (new Random().nextInt(2) == 0) {
            // The manager is read when the task runs, after the five-second delay.
            AdManager manager = this.listener.manager;
            // show() is reached only after isLoaded() passes.
            if (manager.adMobInterstitial.isLoaded()) {
                manager.adMobInterstitial.show();
            }
        }
    }
}
