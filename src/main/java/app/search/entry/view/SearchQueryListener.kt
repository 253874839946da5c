/*
 * Connects the SearchView to the search screen: every text change is sent to the view model for
 * fresh suggestions, and a submit runs a plain text search. Both methods return true, which tells
 * SearchView the event is handled and its default action should not run.
 */
package app.search.entry.view

import androidx.appcompat.widget.SearchView

import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryActivity

class SearchQueryListener(private val activity: SearchEntryActivity) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(searchTerm: String): Boolean {
        activity.viewModel.onTextChanged(searchTerm)
        return true
    }

    override fun onQueryTextSubmit(searchTerm: String): Boolean {
        activity.performSearch(searchTerm, SearchSource.Standard(SearchSource.Standard.Type.TEXT_SEARCH))
        return true
    }
}
