/*
 * Navigates from search results to the browse screen on click, whichever view was clicked.
 */
package app.search.results

import android.view.View
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragment

internal class SearchToBrowseClickListener(val fragment: SearchResultsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigate(ActionSearchResultsToBrowse())
    }
}
