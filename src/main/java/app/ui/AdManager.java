package app.ui;

import android.content.Context;
import android.os.Handler;

import com.facebook.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import d.f.a.a.a.c_2;
import d.f.a.a.a.h_2;
import inc.infinityedge.statussaver.R;

/**
 * Holds the ad objects shared by the listeners; initialize must run before anything uses handler
 * or startAppAd.
 */
public class AdManager {
    public InterstitialAd interstitialAd = null;
    public Handler handler;
    public h_2 startAppAd;

    public void initialize(Context context) {
        // The Handler binds to the calling thread's Looper, so initialize has to run on a thread
        // that has one, such as the UI thread.
        handler = new Handler();
        startAppAd = new h_2(context);

        startAppAd.a(context.getString(R.string.app_id_full));
        c_2 adConfig = new c_2.a_2().a();
        startAppAd.a.a(adConfig.a);
        // Registered last, after the app id and config are set.
        startAppAd.a(new StartAppFallbackListener(this, context));
    }

    public void loadInterstitial(Context context) {
        try {
            // Each call replaces interstitialAd; any exception is swallowed and the field may then
            // hold an ad that never loads.
            interstitialAd = new InterstitialAd(context, context.getString(R.string.fbapp_id) + "");
            interstitialAd.setAdListener(new InterstitialListener(this, context));
            interstitialAd.loadAd();
        } catch (Exception e) {
        }
    }

    public void showStartAppAd(Context context) {
        StartAppAd.showAd(context);
    }
}
