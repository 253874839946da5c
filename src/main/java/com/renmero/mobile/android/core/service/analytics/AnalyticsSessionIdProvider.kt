/*
 * Declares reading the current analytics session id and resetting it.
 */
package com.renmero.mobile.android.core.service.analytics

interface AnalyticsSessionIdProvider {
    fun resetSessionId()
    fun get(): AnalyticsSessionId
}
