package app.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Banner helper: puts an AdMob banner into the layout; BannerAdLoader takes over when it fails.
 */
public class AdMobBanner {

    public static void load(Context context, RelativeLayout layout, int adType) {
        AdView adView = new AdView(context);
        // The view joins the layout before the request. BannerAdLoader gets the same layout and ad
        // type.
        layout.addView(adView);
        adView.setAdListener(new BannerAdLoader(context, layout, adType));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
