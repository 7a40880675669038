package app.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;

import inc.infinityedge.statussaver.R;

/**
 * Callback for the AdMob banner: only the load-failure callback acts, by trying a Facebook banner
 * in the same layout.
 */
public final class BannerAdLoader extends AdListener {
    public final Context context;
    public final RelativeLayout layout;
    public final int position;

    public BannerAdLoader(Context context, RelativeLayout layout, int position) {
        this.context = context;
        this.layout = layout;
        this.position = position;
    }

    public void onAdClosed() {
    }

    /**
     * The stored position is never used here.
     */
    public void onAdFailedToLoad(int errorCode) {
        try {
            // AdSize.BANNER_HEIGHT_50 asks for a 50dp-tall banner.
            AdView adView = new AdView(context, context.getString(R.string.fbapp_id_banner), AdSize.BANNER_HEIGHT_50);
            layout.addView(adView);
            // The listener is attached before loadAd so a failed load still reaches the StartApp
            // fallback.
            adView.setAdListener(new FallbackBannerListener(context, layout));
            adView.loadAd();
        } catch (Exception e) {
        }
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
