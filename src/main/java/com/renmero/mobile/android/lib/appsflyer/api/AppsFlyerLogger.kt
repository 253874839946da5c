/*
 * Defines the contract for sending an analytics Event to AppsFlyer.
 */
package com.renmero.mobile.android.lib.appsflyer.api

import com.renmero.mobile.android.service.analytics.Event

interface AppsFlyerLogger {
    fun logEvent(event: Event)
}
