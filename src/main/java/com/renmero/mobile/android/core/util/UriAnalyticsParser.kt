package com.renmero.mobile.android.core.util

/**
 * Implement this to define how the incoming [Uri] string should be parsed to produce analytics parameter value.
 */
public fun interface UriAnalyticsParser {

    /**
     * Must return a non-null value for every string passed in.
     */
    public fun parseAnalyticsValue(uri: String): String
}
