/*
 * Wraps an analytics session id string in its own type.
 */
package com.renmero.mobile.android.core.service.analytics

data class AnalyticsSessionId(
    val value: String,
)
