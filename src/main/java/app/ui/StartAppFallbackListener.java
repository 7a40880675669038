package app.ui;

import android.content.Context;

import java.util.Random;

import d.f.a.a.a.a_2;

/**
 * Callback for the StartApp interstitial; a load error may fall back to Facebook, and d()
 * schedules a delayed show.
 */
public class StartAppFallbackListener extends a_2 {
    public final Context context;
    public final AdManager manager;

    public StartAppFallbackListener(AdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    public void a() {
    }

    public void a(int errorCode) {
        // Falls back only on about half of the failures
        if (new Random().nextInt(2) == 0) {
            this.manager.loadInterstitial(this.context);
        }
    }

    public void c() {
    }

    public void d() {
        // Waits 5000 ms, that is 5 seconds, before InterstitialRetryTask tries to show the ad.
        this.manager.handler.postDelayed(new InterstitialRetryTask(this), 5000L);
    }

    public void e() {
    }
}
