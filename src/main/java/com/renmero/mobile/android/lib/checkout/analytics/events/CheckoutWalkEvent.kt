/*
 * Builds the Firebase checkout_walk event for one checkout step from an optional index, name,
 * currency, value and transaction id. Each parameter goes into the Bundle only when it is
 * non-null, so an instance with every field null sends an event with no parameters.
 */
package com.renmero.mobile.android.lib.checkout.analytics.events

import android.os.Bundle
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

internal data class CheckoutWalkEvent(
    private val index: Long?,
    private val name: String?,
    private val currency: String?,
    private val value: Double?,
    private val transactionId: String?
) : Event(), FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl) = FirebaseAnalyticsEvent(
        Bundle().apply {
            index?.let { putLong("index", it) }
            name?.let { putString("name", it) }
            currency?.let { putString("currency", it) }
            value?.let { putDouble("value", it) }
            // Uses the same osp_transaction_id key as BeginCheckoutEvent.
            transactionId?.let { putString("osp_transaction_id", it) }
        },
        "checkout_walk"
    )
}
