// Stand-in for the Facebook Audience Network SDK. Not the real SDK: no ad network is here (see
// README).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
