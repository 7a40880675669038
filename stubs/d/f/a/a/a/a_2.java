// Stand-in for the AdMob SDK's ad listener, under the shortened name the app calls. Not the real
// SDK: no ad network is here (see README).
package d.f.a.a.a;

/** Ad event callbacks: a() closed, a(int) failed to load with an error code, c() left the app, d() loaded, e() opened. */
public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
