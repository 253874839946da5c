/*
 * An Epoxy controller that turns a SearchEntryState into one row per suggestion. Each row shows
 * the suggestion with every case-insensitive match of the current search term in bold. A row has
 * two click targets: one hands the suggestion back for refinement, and the other starts a search
 * with its position. Both clicks go through the nullable callbacks field, which the activity
 * clears on destroy.
 */
package com.renmero.mobile.android.feature.search.entry.view.details

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import app.search.entry.SearchEntryItemViewModel
import app.search.entry.factory.SearchEntryState
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.feature.search.SearchSource

class SearchEntryEpoxyController : TypedEpoxyController<SearchEntryState>() {
    var callbacks: Callbacks? = null

    override fun buildModels(searchEntryState: SearchEntryState) {
        searchEntryState.suggestions.forEachIndexed { i, s ->
            add(
                SearchEntryItemViewModel().apply { id(
                    "${s}_$i"
                ); setSuggestionText(
                    highlightSearchTermInSuggestion(
                        s as CharSequence,
                        searchEntryState.searchTerm
                    )
                ); onRefinementClickListener = (
                    View.OnClickListener { callbacks?.onSuggestionTapped(s) }
                ); onSuggestionClickListener = (
                    View.OnClickListener {
                        // Both the suggestion and the term that was typed are passed on, along
                        // with the row position.
                        callbacks?.onSuggestionSearched(
                            s,
                            searchEntryState.searchTerm,
                            searchEntryState.searchSource,
                            i
                        )
                    }
                ) }
            )
        }
    }

    /**
     * For "Milk and milkshake" with the term "milk", matches are found at 0 and 9, so the text in
     * ranges 0 to 4 and 9 to 13 is made bold.
     */
    private fun highlightSearchTermInSuggestion(
        suggestion: CharSequence,
        searchTerm: String
    ): Spannable {
        val spannableSuggestion = SpannableString(suggestion)
        val suggestionString = suggestion.toString()
        for (occurrence in occurrencesOf(suggestionString, searchTerm)) {
            spannableSuggestion.setSpan(StyleSpan(Typeface.BOLD), occurrence, occurrence + searchTerm.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableSuggestion
    }

    private fun occurrencesOf(
        text: CharSequence,
        word: String
    ): List<Int> {
        val occurrences = mutableListOf<Int>()

        // Without this check, indexOf of an empty word returns the same index each time and the
        // loop would never end.
        if (word.isEmpty()) {
            return occurrences
        }
        var index = text.indexOf(word, ignoreCase = true)
        while (index > -1) {
            occurrences.add(index)
            // The next search starts after the current match, so matches never overlap; "aaa" with
            // "aa" yields only 0.
            index = text.indexOf(word, index + word.length, ignoreCase = true)
        }

        return occurrences
    }

    /**
     * Implemented by the screen that owns the controller; the controller calls it only while
     * callbacks is set.
     */
    interface Callbacks {
        fun onSuggestionTapped(term: String)
        fun onSuggestionSearched(
            term: String,
            searchTerm: String,
            searchSource: SearchSource,
            position: Int
        )
    }
}
