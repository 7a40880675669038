// Stand-in for the StartApp SDK. Not the real SDK: no ad network is here (see README).
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /** Initializes the SDK; the stand-in does nothing. */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
