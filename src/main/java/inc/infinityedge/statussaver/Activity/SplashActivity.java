/*
 * Shows a full-screen splash and starts the two ad SDKs. After splashDelay milliseconds it runs
 * SplashToMainTask.
 */
package inc.infinityedge.statussaver.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import com.google.android.gms.ads.MobileAds;

import app.ui.SplashToMainTask;

import inc.infinityedge.statussaver.R;

public class SplashActivity extends Activity {


    /**
     * 3000 ms, that is three seconds. The field is public, static and not final, so it can be
     * changed before onCreate runs.
     */
    public static  int splashDelay = 3000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        // Turns off the ad SDK's own splash.
        StartAppAd.disableSplash();


        String myAppId = getString(R.string.app_idd);
        // SDK initialization with the app id from resources
        MobileAds.initialize(this, myAppId);



        // The Handler binds to the looper of the thread running onCreate, so the task runs on the
        // UI thread.
        new Handler().postDelayed(new SplashToMainTask(this), splashDelay);



    }
}
