package app.ui;

import android.content.Context;

import java.util.Random;

import com.google.android.gms.ads.AdListener;

/**
 * Callback for the AdMob interstitial; a load error may fall back to Facebook, and onAdLoaded()
 * schedules a delayed show.
 */
public class AdMobInterstitialListener extends AdListener {
    public final Context context;
    public final AdManager manager;

    public AdMobInterstitialListener(AdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    /**
     * Closing, leaving the app and opening need no action here.
     */
    public void onAdClosed() {
    }

    /**
     * errorCode is ignored; every kind of failure gets the same coin toss.
     */
    public void onAdFailedToLoad(int errorCode) {
        // Falls back only on about half of the failures
        if (new Random().nextInt(2) == 0) {
            this.manager.loadInterstitial(this.context);
        }
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
        // Waits 5000 ms, that is 5 seconds, before DelayedInterstitialShowTask tries to show the ad.
        this.manager.handler.postDelayed(new DelayedInterstitialShowTask(this), 5000L);
    }

    public void onAdOpened() {
    }
}
