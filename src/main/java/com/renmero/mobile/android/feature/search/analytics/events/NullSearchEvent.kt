/*
 * Firebase analytics event for a search that returned nothing, emitted in one of two formats
 * chosen by useNewGa4Format.
 */
package com.renmero.mobile.android.feature.search.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

internal data class NullSearchEvent(
    val searchTerm: String,
    val useNewGa4Format: Boolean
) : Event(), FirebaseReportable {

    /**
     * GA4 format: a search_no_results event carrying only search_term.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent = if (useNewGa4Format) {
        FirebaseAnalyticsEvent(
            payload = bundleOf(
                "search_term" to searchTerm
            ),
            eventName = "search_no_results"
        )
    } else {
        // Legacy format: a generic universal_analytics_event whose category and action (Catalogue,
        // NoResults) identify the case, with the term sent both as eventLabel and as searchTerm.
        FirebaseAnalyticsEvent(
            payload = bundleOf(
                "eventCategory" to "Catalogue",
                "eventAction" to "NoResults",
                "eventLabel" to searchTerm,
                "searchTerm" to searchTerm
            ),
            eventName = "universal_analytics_event"
        )
    }
}
