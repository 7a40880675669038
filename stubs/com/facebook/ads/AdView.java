// Stand-in for the Facebook Audience Network SDK. Not the real SDK: no ad network is here (see
// README).
// A plain empty view whose load reports no fill unless a test sets fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.function.Supplier;

public class AdView extends View implements Ad {
    /** Whether loads fill; set only by a test's own call. */
    public static boolean fill;

    public AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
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
    public void loadAd() {
        // Unlike the SDK, no request is made; the fill flag alone decides.
        report(this, () -> listener, fill);
    }

    static void report(Ad ad, Supplier<? extends AdListener> listener, boolean fill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.get() == null) {
                return;
            }
            if (fill) {
                listener.get().onAdLoaded(ad);
            } else {
                listener.get().onError(ad, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
            }
        });
    }
}
