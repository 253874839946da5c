/*
 * Describes a search page view as an analytics event that two reporters turn into their own
 * formats. The Firebase reporter calls buildEvent, which chooses between two bundles by
 * useGa4Format, and both bundles carry the same search term. The web reporter calls buildPayload,
 * which wraps the fields in a SearchViewEventDto and serialises it to JSON using the reporter's
 * common event data.
 */
package com.renmero.mobile.android.feature.search.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.feature.search.analytics.dto.SearchViewEventDto
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

/**
 * pageViewId, source, sourceEventId and sort reach only the web payload, while the locale field
 * reaches only the GA4 bundle, because the web payload takes its locale from the common event data
 * instead.
 */
internal data class ShowSearchPageEvent(
    val pageViewId: UUID,
    val searchTerm: String,
    val correctedSearchTerm: String?,
    val useGa4Format: Boolean,
    val locale: Locale,
    val source: SearchSource,
    val sourceEventId: UUID?,
    val sort: String,
) : Event(), FirebaseReportable, WebReportable {

    // GA4 uses the standard "search" event; otherwise the legacy universal analytics event is sent.
    override fun buildEvent(services: FirebaseReporterServicesImpl) = if (useGa4Format) {
        // correctedSearchTerm may be null and goes into the bundle unchanged.
        FirebaseAnalyticsEvent(
            bundleOf(
                "search_term" to searchTerm,
                "corrected_search_term" to correctedSearchTerm,
                "locale" to locale.toLanguageTag(),
            ),
            "search",
        )
    } else {
        FirebaseAnalyticsEvent(
            bundleOf(
                "eventAction" to "GA_SHOW_SEARCH_PAGE",
                "eventLabel" to searchTerm,
                "searchTerm" to searchTerm,
                "correctedSearchTerm" to correctedSearchTerm,
            ),
            "universal_analytics_event",
        )
    }

    override fun buildPayload(services: WebReporterServices): String {
        val commonEventData = services.commonEventData
        // The id comes from getEventIdText and the timestamp from the common event data at the
        // moment the payload is built, and the page view UUID is lowercased under Locale.US so its
        // text does not depend on the device locale.
        return services.toJson(
            SearchViewEventDto(
                SearchViewEventDto.Data(
                    id = getEventIdText(),
                    timestamp = commonEventData.time,
                    pageViewId = pageViewId.toString().lowercase(Locale.US),
                    searchTerm = searchTerm,
                    correctedSearchTerm = correctedSearchTerm,
                    locale = commonEventData.languageTag.value,
                    source = source.toString(),
                    sourceEventId = sourceEventId,
                    sort = sort,
                ),
            ),
        )
    }
}
