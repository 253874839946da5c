/*
 * Reports that the address page was shown, as a Firebase Analytics event named "show" whose
 * payload carries the page, feature, origin, address scope and flow.
 */
package com.renmero.mobile.android.feature.address.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

/**
 * The address page was shown in the given address flow.
 */
data class ShowEvent(
    val page: String,
    val feature: String,
    val from: String,
    val addressScope: String?,
    val flow: String,
) : Event(), FirebaseReportable {

    /**
     * A null addressScope goes into the bundle as a null value rather than being left out, so the
     * address_scope key is present in every payload.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent(
            eventName = EVENT_NAME,
            payload = bundleOf(
                "page" to page,
                "feature" to feature,
                "from" to from,
                "address_scope" to addressScope,
                "flow" to flow,
            ),
        )

    private companion object {
        private const val EVENT_NAME = "show"
    }
}
