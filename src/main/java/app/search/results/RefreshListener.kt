/*
 * Restarts the search when the user pulls to refresh, keeping whatever sort order the spinner
 * currently shows.
 */
package app.search.results

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.SortSpinner
import com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragment

class RefreshListener(val fragment: SearchResultsFragment) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * requireView throws if the fragment has no view, so this must only run while the layout
     * exists.
     */
    override fun onRefresh() =
        SearchResultsFragment.resetAndSearch(fragment, fragment.requireView()
                .findViewById<SortSpinner>(R.id.sort_spinner)
                .sortedBy)
}
