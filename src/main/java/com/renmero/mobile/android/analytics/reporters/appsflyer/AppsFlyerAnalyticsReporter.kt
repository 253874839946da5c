/*
 * Forwards each analytics event straight to the AppsFlyer logger, without filtering by event type.
 */
package com.renmero.mobile.android.analytics.reporters.appsflyer

import com.renmero.mobile.android.analytics.reporters.AnalyticsReporter
import com.renmero.mobile.android.lib.appsflyer.api.AppsFlyerLogger
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.userconsent.api.UserConsent

class AppsFlyerAnalyticsReporter(
    private val appsFlyer: AppsFlyerLogger,
    private val userConsent: UserConsent,
) : AnalyticsReporter {

    /**
     * Logs synchronously on the caller's thread. It launches no coroutine and catches nothing, so
     * any exception from the logger reaches the caller.
     */
    override fun report(event: Event) {
        appsFlyer.logEvent(event = event)
    }
}
