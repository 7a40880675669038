// Stand-in for the AdMob SDK's ad request and its builder, under the shortened names the app calls.
// Not the real SDK: no ad network is here (see README).
package d.f.a.a.a;

import android.os.Bundle;

public class c_2 {
    /** The request's parameters, as handed to a load. */
    public final Bundle a = new Bundle();

    public static class a_2 {
        /** Builds the request. */
        public c_2 a() {
            return new c_2();
        }
    }
}
