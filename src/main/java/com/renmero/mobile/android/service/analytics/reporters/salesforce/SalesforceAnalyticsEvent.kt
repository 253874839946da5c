/*
 * Holds an event name and attributes, both untyped and nullable.
 */
package com.renmero.mobile.android.service.analytics.reporters.salesforce

data class SalesforceAnalyticsEvent(
    val eventName: Any?,
    val attributes: Any?,
)
