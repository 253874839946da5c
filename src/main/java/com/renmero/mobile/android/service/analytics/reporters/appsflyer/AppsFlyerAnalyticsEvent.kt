/*
 * Holds an event name with a mutable map of nullable parameter values keyed by string.
 */
package com.renmero.mobile.android.service.analytics.reporters.appsflyer

public data class AppsFlyerAnalyticsEvent(
    val eventName: String,
    val eventParams: MutableMap<String, Any?>,
)
