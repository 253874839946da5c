/*
 * Builds a deprecated Firebase event named checkout_progress whose only variable input is the page
 * key. The step is always 3 and the category and action strings are fixed, so instances differ
 * only in checkout_walk_screen, which is left out when pageKey is null.
 */
package com.renmero.mobile.android.lib.checkout.analytics.events

import android.os.Bundle
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

@Deprecated("")
internal data class CheckoutWalkEventOld(
    private val pageKey: String?
) : Event(), FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl) = FirebaseAnalyticsEvent(
        Bundle().apply {
            pageKey?.let { putString("checkout_walk_screen", it) }
            putLong("checkout_step", 3)
            putString("eventCategory", "order")
            putString("eventAction", "checkout_walk")
        },
        "checkout_progress"
    )
}
