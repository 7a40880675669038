// Stand-in for the StartApp SDK. Not the real SDK: no ad network is here (see README).
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    /** Turns off the SDK's own splash; the stand-in has none. */
    public static void disableSplash() {
    }

    /** Shows an ad; the stand-in shows nothing. */
    public static void showAd(Context context) {
        Log.i("StartApp", "ad not shown: stand-in");
    }
}
