/*
 * Reports payment method selection as a Firebase checkout_progress event at step 5, the step
 * before the confirmation event's step 6.
 */
package com.renmero.mobile.android.feature.checkout.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

class PaymentMethodSelectedEvent : Event(), FirebaseReportable {
    /**
     * The services argument is not used and no per-call data is added, so every call builds the
     * same bundle.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            bundleOf(
                "checkout_step" to 5L,
                "eventCategory" to "order",
                "eventAction" to "payment_selected",
            ),
            "checkout_progress",
        )
    }
}
