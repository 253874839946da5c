/*
 * Reports a recipe search to Firebase and to the web reporter. The Firebase side sends only the
 * search term and encodes the outcome in the event name. The web payload carries the source, the
 * term and the result count as page attributes linked to the page view id.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.dto.EventDataDto
import com.renmero.mobile.android.service.analytics.events.dto.PageAttributeDto
import com.renmero.mobile.android.service.analytics.events.dto.PageAttributesEventDto
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * resultsCount feeds both outputs: it chooses the Firebase event name and is sent as text in the
 * web payload.
 */
data class RecipeSearchViewEvent(
    val pageViewId: UUID,
    val searchTerm: String,
    val source: String,
    val resultsCount: Int,
) : Event(),
    FirebaseReportable,
    WebReportable {
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent(
            bundleOf(Pair("search_term", searchTerm)),
            when {
                // A count of exactly zero selects the no-results event name; any other value,
                // including a negative one, falls through to recipe_search.
                resultsCount == 0 -> "recipe_search_no_results"
                else -> "recipe_search"
            },
        )

    /**
     * Unlike the Firebase event, this payload includes the source and the count. The three
     * attributes always appear in this order, and the count is sent as text, so 12 results become
     * "12".
     */
    override fun buildPayload(services: WebReporterServices): String =
        services.toJson(
            PageAttributesEventDto(
                EventDataDto(
                        eventId = getEventIdText(),
                        pageViewId = pageViewId,
                        attributes = listOf(
                                PageAttributeDto(
                                    pageAttributeType = "RECIPE_SEARCH_SOURCE",
                                    pageAttributeValues = listOf(source),
                                ),
                                PageAttributeDto(
                                    pageAttributeType = "RECIPE_SEARCH_TERM",
                                    pageAttributeValues = listOf(searchTerm),
                                ),
                                PageAttributeDto(
                                    pageAttributeType = "RECIPE_SEARCH_RESULTS_COUNT",
                                    pageAttributeValues = listOf(resultsCount.toString()),
                                ),
                            ),
                        commonEventData = services.commonEventData,
                    ),
            ),
        )
}
