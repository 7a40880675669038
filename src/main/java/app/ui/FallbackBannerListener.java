/*
 * Last step of the banner fallback chain started by BannerAdLoader. It listens to the Facebook
 * banner and, if that banner fails, adds a horizontally centred StartApp banner to the same
 * layout. The load, click and impression callbacks do nothing.
 */
package app.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;

public final class FallbackBannerListener implements AdListener {
    public final Context context;
    public final RelativeLayout layout;

    public FallbackBannerListener(Context context, RelativeLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    public void onError(Ad ad, AdError error) {
        // The failed Facebook view stays in the layout; the new banner is added beside it with
        // wrap_content size.
        BannerStandard banner = new Banner(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        banner.setLayoutParams(params);
        layout.addView(banner);
        banner.showBanner();
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
