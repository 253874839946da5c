package com.renmero.mobile.android.core.service.analytics

/**
 * The device's connection as NetworkTypeProvider sees it: none, Wi-Fi, or any other network.
 */
enum class NetworkConnectionType(val label: String) {
    NONE("none"),
    WIFI("wifi"),
    OTHER("other"),
}
