// Stand-in for the AdMob SDK's interstitial ad, under the shortened names the app calls. Not the
// real SDK: no ad network is here (see README), so a load reports no fill unless a test sets fill,
// and nothing is ever shown.
package d.f.a.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class h_2 {
    /** Whether loads fill; set only by a test's own call. */
    public static boolean fill;

    public final Loader a = new Loader();
    public a_2 listener;

    public h_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Sets the listener that load reports reach. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    public class Loader {
        public boolean loaded;

        /** Loads an ad for the request; the outcome reaches the listener set by then, later on the main looper. */
        public void a(Bundle request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded = fill;
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.d();
                } else {
                    listener.a(3);
                }
            });
        }

        /** Whether an ad has loaded. */
        public boolean a() {
            return loaded;
        }

        /** Shows the loaded ad; the stand-in shows nothing. */
        public void b() {
            Log.i("AdMob", "interstitial not shown: stand-in");
        }
    }
}
