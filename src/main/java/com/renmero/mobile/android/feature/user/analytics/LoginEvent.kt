/*
 * Defines a login analytics event that is marked reportable to both Salesforce and Firebase, and
 * builds its Firebase form as a bundle holding the customer retailer id under one key.
 */
package com.renmero.mobile.android.feature.user.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable

class LoginEvent(
    private val customerRetailerId: String,
) : Event(), SalesforceReportable, FirebaseReportable {
    /**
     * The services argument is unused; the payload comes only from customerRetailerId and the two
     * constants below.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl) = FirebaseAnalyticsEvent(
        payload = bundleOf(
            CUSTOMER_ID_PARAM_KEY to customerRetailerId,
        ),
        eventName = EVENT_NAME,
    )

    /**
     * These strings are what the analytics backend receives, so renaming them changes the reported
     * data.
     */
    companion object {
        private const val CUSTOMER_ID_PARAM_KEY = "customer_id"
        private const val EVENT_NAME = "login"
    }
}
