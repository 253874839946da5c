package app.search.results

import com.renmero.mobile.android.common.domain.model.SortOption
import com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragment

/**
 * Acts as a plain function so a sort selection can be passed as a lambda, restarting the search
 * with the chosen option's id.
 */
class SortSelectionHandler(val fragment: SearchResultsFragment) : (SortOption) -> Unit {
    override fun invoke(sortOption: SortOption) = SearchResultsFragment.resetAndSearch(fragment, sortOption.sortOptionId)
}
