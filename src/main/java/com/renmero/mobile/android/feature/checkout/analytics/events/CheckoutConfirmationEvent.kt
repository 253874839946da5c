/*
 * Reports checkout confirmation as a Firebase checkout_progress event at step 6, tagged with the
 * checkout type's option. The class also implements SalesforceReportable but declares no member
 * for it.
 */
package com.renmero.mobile.android.feature.checkout.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.CheckoutType
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable

data class CheckoutConfirmationEvent(val checkoutType: CheckoutType) : Event(), SalesforceReportable,
    FirebaseReportable {

    /**
     * The services argument is not used. The step is the Long 6L, so bundleOf stores it as a long
     * value. The second constructor argument is the event name, and equality of this data class
     * rests on checkoutType alone.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            bundleOf(
                "checkout_step" to 6L,
                "eventCategory" to "order",
                "eventAction" to "checkout_confirmation",
                "checkout_option" to checkoutType.checkoutOption,
            ),
            "checkout_progress",
        )
    }
}
