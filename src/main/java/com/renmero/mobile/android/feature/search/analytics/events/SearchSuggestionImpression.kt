/*
 * Builds the page component event logged when a search suggestion is shown. Its single
 * PageComponent of type SEARCH_SUGGESTION_IMPRESSION carries four string fields: the search term,
 * the suggestion type from searchSource.toString(), the position as text and the location name.
 */
package com.renmero.mobile.android.feature.search.analytics.events

import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent.Field
import java.util.UUID

@Suppress("MagicNumber")
internal object SearchSuggestionImpression {
    fun buildImpressionEvent(
        pageViewId: UUID,
        searchTerm: String,
        searchSource: SearchSource,
        positionInSuggestionList: Int,
        location: SearchSuggestionLocation
    ): PageComponentEvent {
        // Fields keep the order of the list literal; the position is converted to text, e.g. 0
        // becomes "0".
        val component = PageComponent(
            type = PageComponent.Type.SEARCH_SUGGESTION_IMPRESSION,
            fields = mutableListOf(
                PageComponent.Field(Field.Type.SUGGESTION_SEARCH_TERM, searchTerm),
                PageComponent.Field(Field.Type.SUGGESTION_SEARCH_SUGGESTION_TYPE, searchSource.toString()),
                PageComponent.Field(Field.Type.SUGGESTION_SEQUENCE, positionInSuggestionList.toString()),
                PageComponent.Field(Field.Type.SUGGESTION_LOCATION, location.name)
            )
        )

        // The event is tied to the page view through a non-null pageViewId and always holds
        // exactly one component.
        val event = PageComponentEvent(
            pageViewId = pageViewId,
            components = listOf(component)
        )

        return event
    }
}
