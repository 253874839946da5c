/*
 * Sends the user from search results to browse on any click; the clicked view is not used.
 */
package app.search.results

import android.view.View
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragment

class SearchToBrowseNavListener(val fragment: SearchResultsFragment) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        fragment.findNavController().navigate(ActionSearchResultsToBrowse())
    }
}
