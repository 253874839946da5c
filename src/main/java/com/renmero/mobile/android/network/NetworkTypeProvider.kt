/*
 * Classifies the current connection from the deprecated active network info as none, Wi-Fi or
 * other.
 */
package com.renmero.mobile.android.network

import android.net.ConnectivityManager
import com.renmero.mobile.android.core.service.analytics.NetworkConnectionType

open class NetworkTypeProvider(private val connectivityManager: ConnectivityManager) {

    fun connectionType(): NetworkConnectionType {
        @Suppress("DEPRECATION")
        return when {
            // A missing active network counts as NONE because a null isConnected is not true; any
            // connected network that is not Wi-Fi falls through to OTHER.
            connectivityManager.activeNetworkInfo?.isConnected != true -> NetworkConnectionType.NONE
            connectivityManager.activeNetworkInfo?.isConnected == true && connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI -> NetworkConnectionType.WIFI
            else -> NetworkConnectionType.OTHER
        }
    }
}
