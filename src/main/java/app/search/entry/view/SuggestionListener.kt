/*
 * Handles the suggestion callbacks from the Epoxy controller. A tap only copies the suggestion
 * into the search field without submitting it. A search logs a click event with the typed term and
 * list position, then runs the search with the suggestion.
 */
package app.search.entry.view

import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryActivity
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryView
import com.renmero.mobile.android.feature.search.entry.view.details.SearchEntryEpoxyController

import java.util.UUID

import app.analytics.events2.SearchSuggestionClickedEvent

class SuggestionListener(private val activity: SearchEntryActivity) : SearchEntryEpoxyController.Callbacks {

    override fun onSuggestionTapped(suggestion: String) {
        activity.findViewById<SearchEntryView>(R.id.searchview_entry).setQuery(suggestion, false)
    }

    override fun onSuggestionSearched(suggestion: String, searchTerm: String, searchSource: SearchSource, position: Int) {
        // If the extra is absent, pageViewId is null. If it is present but not in UUID form,
        // fromString throws IllegalArgumentException.
        val parentPageViewId = activity.intent.getStringExtra("PAGE_VIEW_ID")?.let(UUID::fromString)
        val event = SearchSuggestionClickedEvent(
            pageViewId = parentPageViewId,
            searchSuggestion = suggestion,
            userInput = searchTerm,
            positionInSuggestionList = position
        )
        activity.repository.trackSlotSelected(event)
        activity.performSearch(suggestion, searchSource)
    }
}
