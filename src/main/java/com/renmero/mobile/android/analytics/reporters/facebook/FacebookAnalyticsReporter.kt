/*
 * Sends every analytics event to the Facebook logger as it arrives: report does no filtering or
 * changes of its own and returns when the logger call returns.
 */
package com.renmero.mobile.android.analytics.reporters.facebook

import com.renmero.mobile.android.analytics.reporters.AnalyticsReporter
import com.renmero.mobile.android.lib.tracking.api.FacebookLogger
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.userconsent.api.UserConsent

internal class FacebookAnalyticsReporter(
    private val facebookLogger: FacebookLogger,
    private val userConsent: UserConsent,
) : AnalyticsReporter {
    override fun report(event: Event) {
        facebookLogger.logEvent(event)
    }
}
