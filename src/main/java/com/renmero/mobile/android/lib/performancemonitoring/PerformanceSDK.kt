/*
 * Performance monitoring abstraction whose single operation reports a search term.
 */
package com.renmero.mobile.android.lib.performancemonitoring

public interface PerformanceSDK {

    public fun trackSearch(searchTerm: String)
}
