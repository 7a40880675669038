// Stand-in for the Facebook Audience Network SDK. Not the real SDK: no ad network is here (see
// README).
// A load reports no fill unless a test sets fill, and nothing is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    /** Whether loads fill; set only by a test's own call. */
    public static boolean fill;

    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** The outcome reaches the listener set by then, later on the main looper. */
    public void loadAd() {
        AdView.report(this, () -> listener, fill);
    }

    /** Shows the loaded ad; the stand-in shows nothing. */
    public boolean show() {
        Log.i("FacebookAds", "interstitial not shown: stand-in");
        return false;
    }
}
