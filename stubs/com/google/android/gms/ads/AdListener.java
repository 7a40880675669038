// Stand-in for the AdMob SDK's ad listener. Not the real SDK: no ad network is here (see README).
package com.google.android.gms.ads;

/** Ad event callbacks, each doing nothing unless overridden. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
