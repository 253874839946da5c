/*
 * Implements AppsFlyerLogger by discarding every event, so callers can log events without anything
 * being reported.
 */
package com.renmero.mobile.android.lib.appsflyer.lib.noop

import com.renmero.mobile.android.lib.appsflyer.api.AppsFlyerLogger
import com.renmero.mobile.android.service.analytics.Event

internal class NoOpAppsFlyerLogger : AppsFlyerLogger {
    override fun logEvent(event: Event) = Unit
}
