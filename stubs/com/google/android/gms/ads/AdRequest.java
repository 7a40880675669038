// Stand-in for the AdMob SDK's ad request and its builder. Not the real SDK: no ad network is here
// (see README).
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
