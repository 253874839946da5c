/*
 * Classifies the active network as none, Wi-Fi or other, based on the active NetworkInfo from
 * ConnectivityManager.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityChecker {
    public final ConnectivityManager connectivityManager;

    public ConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /**
     * Each check queries the manager again, up to three times in one call, so the network can
     * change between the connectivity test and the type read.
     */
    public NetworkType2 getNetworkType() {
        if (!isConnected()) {
            return NetworkType2.NONE;
        }
        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        // Type 1 is ConnectivityManager.TYPE_WIFI. A connected network of any other type yields
        // OTHER, as does info that has become null or disconnected since the first check.
        boolean wifi = isConnected() && activeNetworkInfo != null && 1 == activeNetworkInfo.getType();
        if (wifi) {
            return NetworkType2.WIFI;
        }
        return NetworkType2.OTHER;
    }

    public final boolean isConnected() {
        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
