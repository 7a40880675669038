// Stand-in for the AdMob SDK's banner view. Not the real SDK: no ad network is here (see README),
// so it is a plain empty view whose load reports no fill unless a test sets fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    /** Whether loads fill; set only by a test's own call. */
    public static boolean fill;

    public AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /** Empty, so it takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The outcome reaches the listener set by then, later on the main looper. */
    public void loadAd(AdRequest request) {
        // No network request here, unlike AdMob; only the fill flag decides.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(3);
            }
        });
    }
}
