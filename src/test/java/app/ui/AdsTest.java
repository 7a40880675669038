/*
 * Robolectric tests for the ad fallbacks and the delayed AdMob interstitial show. They use static
 * fill switches on the AdMob and Facebook interstitial classes, which noFill resets after each
 * test, drain the main looper with idle, and detect shown ads through the log tags AdMob,
 * FacebookAds and StartApp. Since AdMobInterstitialListener and DelayedInterstitialShowTask decide
 * at random, tests repeat a call up to 40 times until the expected effect appears.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.RelativeLayout;

import com.facebook.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;

import com.google.android.gms.ads.AdView;

import host.Host;

import inc.infinityedge.statussaver.Activity.PictureDetailActivity;
import inc.infinityedge.statussaver.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void noFill() {
        // The switches are static and outlive a test, so both go back to no fill after each one.
        com.google.android.gms.ads.InterstitialAd.fill = false;
        InterstitialAd.fill = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String tag) {
        return !ShadowLog.getLogsForTag(tag).isEmpty();
    }

    @Test
    public void detailBannerFallsBackFromAdMobToFacebookToStartApp() {
        Host.setUp();
        PictureDetailActivity detail = Robolectric.buildActivity(PictureDetailActivity.class).setup().get();
        // idle lets the queued ad callbacks run; with no fill the layout gains AdMob, then
        // Facebook, then StartApp banners in that order.
        idle();
        RelativeLayout ads = detail.findViewById(R.id.rl_ads);
        assertEquals(3, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
        assertTrue(ads.getChildAt(1) instanceof com.facebook.ads.AdView);
        assertTrue(ads.getChildAt(2) instanceof Banner);
    }

    @Test
    public void unfilledInterstitialsFallBackFromAdMobToFacebookToStartApp() {
        AdManager manager = new AdManager();
        manager.initialize(context);
        AdMobInterstitialListener listener = (AdMobInterstitialListener) manager.adMobInterstitial.listener;
        // Each failure falls back with chance 1/2, so 40 tries leave about a one in a trillion
        // chance that no fallback happened, since 2 to the 40th is about 1.1 trillion.
        for (int i = 0; i < 40 && manager.interstitialAd == null; i++) {
            listener.onAdFailedToLoad(3);
        }
        assertNotNull(manager.interstitialAd);

        for (int i = 0; i < 40 && !logged("StartApp"); i++) {
            manager.interstitialAd.loadAd();
            idle();
        }
        assertTrue(logged("StartApp"));
        // With no fill the StartApp ad is reached and nothing is logged under FacebookAds.
        assertFalse(logged("FacebookAds"));
    }

    @Test
    public void filledFacebookInterstitialIsShownWhenItLoads() {
        InterstitialAd.fill = true;
        AdManager manager = new AdManager();
        manager.loadInterstitial(context);
        // The Facebook load completes only through the looper, so nothing is logged before idle.
        assertFalse(logged("FacebookAds"));
        idle();
        assertTrue(logged("FacebookAds"));
    }

    @Test
    public void loadedAdMobInterstitialIsShownAfterFiveSecondsAndOnlyIfLoaded() {
        AdManager manager = new AdManager();
        manager.initialize(context);
        idle();
        DelayedInterstitialShowTask show = new DelayedInterstitialShowTask((AdMobInterstitialListener) manager.adMobInterstitial.listener);
        // Without fill isLoaded stays false, so 40 runs log nothing whatever the random draws are.
        for (int i = 0; i < 40; i++) {
            show.run();
        }
        assertFalse(logged("AdMob"));

        com.google.android.gms.ads.InterstitialAd.fill = true;
        manager.initialize(context);
        idle();
        long loadedAt = SystemClock.uptimeMillis();
        // onAdLoaded posted the show task 5000 ms after the load, so the next scheduled time is
        // the current uptime plus 5000.
        assertEquals(loadedAt + 5000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        show = new DelayedInterstitialShowTask((AdMobInterstitialListener) manager.adMobInterstitial.listener);
        // Each run shows with chance 1/2, so looping until the AdMob log appears keeps the check
        // stable.
        for (int i = 0; i < 40 && !logged("AdMob"); i++) {
            show.run();
        }
        assertTrue(logged("AdMob"));
    }
}
