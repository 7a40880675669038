package app.ui;

import java.util.Random;

/**
 * Runs on the manager's handler after the StartApp load callback and shows the StartApp ad only if
 * it reports ready.
 */
public class InterstitialRetryTask implements Runnable {
    public final StartAppFallbackListener fallback;

    public InterstitialRetryTask(StartAppFallbackListener fallback) {
        this.fallback = fallback;
    }

    public void run() {
        // Shows the loaded ad only about half of the time
        if (new Random().nextInt(2) == 0) {
            AdManager manager = this.fallback.manager;
            // The b() call is guarded by a(), so b() is reached only after that check passes.
            if (manager.startAppAd.a.a()) {
                manager.startAppAd.a.b();
            }
        }
    }
}
