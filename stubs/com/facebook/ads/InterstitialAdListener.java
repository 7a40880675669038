// Stand-in for the Facebook Audience Network SDK. Not the real SDK: no ad network is here (see
// README).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
