// Stand-in for the AdMob SDK's entry point. Not the real SDK: no ad network is here (see README),
// so initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Initializes the SDK with the app id. */
    public static void initialize(Context context, String appId) {
    }
}
