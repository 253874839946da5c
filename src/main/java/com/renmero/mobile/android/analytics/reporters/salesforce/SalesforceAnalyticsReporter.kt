/*
 * Tracks every analytics event through the Salesforce SDK: report forwards each event as it
 * arrives and adds no filtering or fields of its own.
 */
package com.renmero.mobile.android.analytics.reporters.salesforce

import com.renmero.mobile.android.analytics.reporters.AnalyticsReporter
import com.renmero.mobile.android.lib.salesforce.api.SalesforceSDK
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.userconsent.api.UserConsent

internal class SalesforceAnalyticsReporter(
    private val salesforceSDK: SalesforceSDK,
    private val userConsent: UserConsent,
) : AnalyticsReporter {
    override fun report(event: Event) {
        salesforceSDK.trackEvent(event)
    }
}
