/*
 * Lists the address flow types in navigation: international, Japan and map.
 */
package com.renmero.mobile.android.lib.address.navigation

public enum class FlowType {
    International,
    Japan,
    Map,
}
