// Stand-in for the Facebook Audience Network SDK. Not the real SDK: no ad network is here (see
// README).
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
