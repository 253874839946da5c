/*
 * Each call looks up the SearchView's inner text field inside the DummySearchView, using the
 * search_src_text id from the imported resources.
 */
package app.search.entry.view

import androidx.appcompat.widget.SearchView

import com.lokalise.sdk.R
import com.renmero.mobile.android.feature.search.entry.view.DummySearchView

class SearchTextViewProvider(private val view: DummySearchView) : () -> SearchView.SearchAutoComplete {

    override fun invoke(): SearchView.SearchAutoComplete =
        view.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
}
