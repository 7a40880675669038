/*
 * Sets up interstitial ads from three networks for whoever holds one AdManager. initialize builds
 * the handler and an AdMob interstitial and starts loading it. loadInterstitial separately creates
 * a Facebook interstitial; InterstitialListener shows it once loaded and may call showStartAppAd
 * when it fails.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;

import inc.infinityedge.statussaver.R;

/**
 * Holds the ad objects shared by the listeners; initialize must run before anything uses handler
 * or adMobInterstitial.
 */
public class AdManager {
    /**
     * Stays null until loadInterstitial creates an ad; InterstitialListener reads this field back
     * to call show.
     */
    public InterstitialAd interstitialAd = null;
    public Handler handler;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    public void initialize(Context context) {
        handler = new Handler();
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);

        adMobInterstitial.setAdUnitId(context.getString(R.string.app_id_full));
        AdRequest adConfig = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adConfig);
        adMobInterstitial.setAdListener(new AdMobInterstitialListener(this, context));
    }

    public void loadInterstitial(Context context) {
        try {
            // If creating or loading throws, the exception is swallowed, and interstitialAd keeps
            // whatever value it had before the failing step.
            interstitialAd = new InterstitialAd(context, context.getString(R.string.fbapp_id));
            interstitialAd.setAdListener(new InterstitialListener(this, context));
            interstitialAd.loadAd();
        } catch (Exception e) {
        }
    }

    public void showStartAppAd(Context context) {
        StartAppAd.showAd(context);
    }
}
