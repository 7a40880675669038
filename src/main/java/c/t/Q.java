package c.t;

import android.content.Context;
import android.widget.RelativeLayout;

import d.f.a.a.a.AdView;
import d.f.a.a.a.c_2;

import app.ui.BannerAdLoader;

/**
 * Banner helper: puts an AdMob banner into the layout; BannerAdLoader takes over when it fails.
 */
public class Q {

    public static void a(Context context, RelativeLayout layout, int adType) {
        AdView adView = new AdView(context);
        layout.addView(adView);
        adView.setAdListener(new BannerAdLoader(context, layout, adType));
        adView.loadAd(new c_2.a_2().a());
    }
}
