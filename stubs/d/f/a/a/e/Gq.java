// Stand-in for the AdMob SDK's entry point, under the shortened names the app calls. Not the real
// SDK: no ad network is here (see README), so initializing does nothing.
package d.f.a.a.e;

import android.content.Context;

public class Gq {
    private static final Gq instance = new Gq();

    public static Gq a() {
        return instance;
    }

    /** Initializes the SDK with the app id. */
    public void a(Context context, String appId, Object settings) {
    }
}
