package app.ui;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import java.util.Random;

/**
 * Callback for the Facebook interstitial created by AdManager.loadInterstitial. It shows the ad as
 * soon as it loads, and on error it sometimes shows a StartApp ad instead.
 */
public class InterstitialListener implements InterstitialAdListener {
    public final Context context;
    public final AdManager manager;

    public InterstitialListener(AdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    public void onAdLoaded(Ad ad) {
        // Uses the manager's interstitialAd field, so it shows whichever ad that field holds at
        // the time of the callback.
        this.manager.interstitialAd.show();
    }

    public void onAdClicked(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    public void onError(Ad ad, AdError error) {
        // Falls back only on about half of the failures
        if (new Random().nextInt(2) == 0) {
            this.manager.showStartAppAd(this.context);
        }
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
