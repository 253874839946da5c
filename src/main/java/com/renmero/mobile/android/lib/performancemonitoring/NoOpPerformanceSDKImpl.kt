/*
 * Implements PerformanceSDK with a search tracker that ignores its input.
 */
package com.renmero.mobile.android.lib.performancemonitoring

public class NoOpPerformanceSDKImpl : PerformanceSDK {
    override fun trackSearch(searchTerm: String) = Unit
}
