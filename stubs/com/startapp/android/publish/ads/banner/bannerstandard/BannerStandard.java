// Stand-in for the StartApp SDK. Not the real SDK: no ad network is here (see README).
// The banner is a plain empty view.
package com.startapp.android.publish.ads.banner.bannerstandard;

import android.content.Context;
import android.view.View;

public class BannerStandard extends View {
    public BannerStandard(Context context) {
        super(context);
    }

    /** Empty, so it takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /** Shows the banner; the stand-in shows nothing. */
    public void showBanner() {
    }
}
