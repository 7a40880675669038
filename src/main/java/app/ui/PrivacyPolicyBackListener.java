/*
 * Back button on the privacy policy screen: a click runs the activity's own onBackPressed, just as
 * the system back key would.
 */
package app.ui;

import android.view.View;

import inc.infinityedge.statussaver.Activity.PrivacyPolicyActivity;

public class PrivacyPolicyBackListener implements View.OnClickListener {
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyBackListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
