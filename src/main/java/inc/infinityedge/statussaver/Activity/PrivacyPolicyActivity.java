/*
 * Shows the privacy policy in a WebView, loading the web page when a network is available and a
 * bundled asset page otherwise. A progress dialog is shown before either load and is passed to
 * PrivacyPolicyWebViewClient along with the activity.
 */
package inc.infinityedge.statussaver.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import app.ui.ConnectivityChecker;
import app.ui.PrivacyPolicyBackListener;
import app.ui.PrivacyPolicyWebViewClient;

import inc.infinityedge.statussaver.R;

public class PrivacyPolicyActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        ProgressDialog pd =new ProgressDialog(this, 5);
        pd.setMessage("Please wait...");

        WebView wv = findViewById(R.id.webView1);

        View fback =findViewById(R.id.fback);
        fback.setOnClickListener(new PrivacyPolicyBackListener(this));

        wv.getSettings().setJavaScriptEnabled(true);

        wv.setWebViewClient(new PrivacyPolicyWebViewClient(this, this, pd));

        // Uses the shared instance held in the class's static field rather than creating one.
        ConnectivityChecker connectivityChecker = ConnectivityChecker.instance;

        // Online policy when connected, bundled copy otherwise
        if(connectivityChecker.isNetworkAvailable(getApplicationContext())) {
            pd.show();
            wv.loadUrl("https://privacy.example/p/privacy-policy.html");
        } else {

            // The dialog is shown in both branches before loading. The toast tells the user the
            // offline copy is the one on screen.
            pd.show();
            wv.loadUrl("file:///android_asset/Privacypolicy.html");
            Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_SHORT).show();
        }


    }
}
