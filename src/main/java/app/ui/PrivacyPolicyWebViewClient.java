/*
 * Web client for the privacy policy page. It dismisses the progress dialog once a page finishes
 * loading and shows the error description as a short toast when loading fails.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import inc.infinityedge.statussaver.Activity.PrivacyPolicyActivity;

public class PrivacyPolicyWebViewClient extends WebViewClient {
    public final Activity activity;
    public final ProgressDialog progressDialog;

    public PrivacyPolicyWebViewClient(PrivacyPolicyActivity owner, Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    public void onPageFinished(WebView view, String url) {
        this.progressDialog.dismiss();
        super.onPageFinished(view, url);
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This is the older four-argument error callback, so the toast text is the description
        // string that WebView supplies.
        Toast.makeText(this.activity, description, Toast.LENGTH_SHORT).show();
    }
}
