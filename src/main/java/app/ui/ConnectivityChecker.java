/*
 * Reports whether the device has an active network that is both available and connected, and keeps
 * the answer on a shared singleton.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;


public class ConnectivityChecker {
    public ConnectivityManager connectivityManager;
    public boolean connected = false;
    public static ConnectivityChecker instance = new ConnectivityChecker();

    public boolean isNetworkAvailable(Context context) {
        try {
            this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, so that case counts as
            // disconnected.
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                this.connected = true;
            } else {
                this.connected = false;
            }
        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }

        return this.connected;
    }
}
