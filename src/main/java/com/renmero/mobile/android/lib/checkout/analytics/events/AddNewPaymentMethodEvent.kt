/*
 * Reports each step of adding a payment method to Firebase as a universal analytics event. The
 * category and action are fixed. Only the step varies, and its name, upper-cased, becomes the
 * event label.
 */
package com.renmero.mobile.android.lib.checkout.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import java.util.UUID

/**
 * A step of adding a payment method from the payment provider sheet: started, completed or failed.
 */
data class AddNewPaymentMethodEvent(
    val pageViewId: UUID?,
    val action: Action
) : Event(), FirebaseReportable {

    /**
     * These constant names are sent as the label, so renaming one changes what analytics receives.
     */
    enum class Action {
        Start,
        Complete,
        Error
    }

    /**
     * Action.Complete, for example, gives eventLabel "COMPLETE" with category "PaymentMethod".
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent(
            bundleOf(
                "eventCategory" to "PaymentMethod",
                "eventAction" to "addFundingInstrumentEvent",
                "eventLabel" to action.name.uppercase()
            ),
            "universal_analytics_event"
        )
}
