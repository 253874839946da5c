/*
 * Represents a registration event for the Salesforce, AppsFlyer, Facebook and Firebase reporters,
 * building the Firebase form as a "registration" event from the customer's retailer id.
 */
package com.renmero.mobile.android.service.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.appsflyer.AppsFlyerReportable
import com.renmero.mobile.android.service.analytics.reporters.facebook.FacebookReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable

class RegistrationEvent(
    val customerRetailerId: String,
) : Event(), SalesforceReportable, AppsFlyerReportable, FacebookReportable, FirebaseReportable {

    /**
     * The same customerRetailerId goes into both the customer_id and user_id bundle keys, so
     * Firebase receives identical values under the two names; the services argument is not read.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl) = FirebaseAnalyticsEvent(
        bundleOf(
            "customer_id" to customerRetailerId,
            "user_id" to customerRetailerId,
        ),
        "registration",
    )
}
