/*
 * Search suggestion tap, reported both to Firebase and to the web reporter from the same fields.
 * buildEvent picks a GA4 or legacy Firebase payload by useNewGa4Format, while buildPayload always
 * produces page event JSON of type SEARCH_SUGGESTION_CLICKED. Neither method reads state set by
 * the other, so the two reporters can call them in any order.
 */
package com.renmero.mobile.android.feature.search.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.dto.PageEventDto
import com.renmero.mobile.android.service.analytics.events.dto.PageEventDto.AttributeDto
import com.renmero.mobile.android.service.analytics.events.dto.PageEventDto.Data
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

/**
 * pageViewId may be null, unlike in SearchSuggestionImpression; userInput appears only in the web
 * payload, not in either Firebase format.
 */
internal data class SearchSuggestionClickedEvent(
    val pageViewId: UUID?,
    val searchSuggestion: String,
    val userInput: String,

    val positionInSuggestionList: Int,
    val searchSource: SearchSource,
    val useNewGa4Format: Boolean,
    val location: SearchSuggestionLocation
) : Event(), FirebaseReportable, WebReportable {

    /**
     * index is put into the bundle as an Int, whereas the web payload sends the same position as a
     * string.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent = if (useNewGa4Format) {
        FirebaseAnalyticsEvent(
            payload = bundleOf(
                "search_suggestion" to searchSuggestion,
                "type" to searchSource.toString(),
                "index" to positionInSuggestionList,
                "location" to location.name
            ),
            eventName = "select_search_suggestion"
        )
    } else {
        // The legacy payload drops position, type and location, and reports the suggestion both as
        // label and as search term.
        FirebaseAnalyticsEvent(
            payload = bundleOf(
                "eventCategory" to "Search",
                "eventAction" to "SuggestionClicked",
                "eventLabel" to searchSuggestion,
                "searchTerm" to searchSuggestion
            ),
            eventName = "universal_analytics_event"
        )
    }

    override fun buildPayload(services: WebReporterServices): String {
        val eventData = services.commonEventData
        // Every attribute value is a string, so the position is stringified, e.g. 3 becomes "3",
        // and the suggestion type comes from searchSource.toString().
        val attributes = mutableListOf(
            AttributeDto(type = "searchSuggestion", value = searchSuggestion),
            AttributeDto(type = "locale", value = eventData.languageTag.value),
            AttributeDto(type = "positionInSuggestionList", value = positionInSuggestionList.toString()),
            AttributeDto(type = "userInput", value = userInput),
            AttributeDto(type = "suggestionType", value = searchSource.toString()),
            AttributeDto(type = "location", value = location.name)
        )

        // A null pageViewId stays null through the safe calls instead of becoming the text "null".
        val data = Data(
            id = getEventIdText(),
            sessionId = eventData.analyticsSessionId?.value,
            pageViewId = pageViewId?.toString()?.lowercase(Locale.US),
            timestamp = eventData.time,
            pageEventType = "SEARCH_SUGGESTION_CLICKED",
            pageEventDescription = "User clicked a search suggestion shown to them to trigger a search",
            pageEventAttributes = attributes
        )
        val dto = PageEventDto(data)
        return services.toJson(dto)
    }

    companion object
}
