// Stand-in for the AdMob SDK's interstitial ad. Not the real SDK: no ad network is here (see
// README), so a load reports no fill unless a test sets fill, and nothing is ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    /** Whether loads fill; set only by a test's own call. */
    public static boolean fill;

    public AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here, unlike AdMob, which needs one set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /** Sets the listener that load reports reach. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request; the outcome reaches the listener set by then, later on the main looper. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = fill;
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad; the stand-in shows nothing. */
    public void show() {
        Log.i("AdMob", "interstitial not shown: stand-in");
    }
}
