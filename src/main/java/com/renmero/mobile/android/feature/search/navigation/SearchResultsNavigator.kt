/*
 * Adapts the generic navigator contract to the search results launcher. It always takes the
 * fragment path and copies each field of the params across by name.
 */
package com.renmero.mobile.android.feature.search.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.search.navigator.SearchResultsLauncherImpl

class SearchResultsNavigator(private val launcher: SearchResultsLauncherImpl) : Navigator {
    override fun navigate(params: Navigator.Params) {
        // Only SearchResultsParams carry a fragment, so any other params type fails with
        // IllegalArgumentException.
        require(params is SearchResultsParams) { "SearchResultsNavigator requires SearchResultsParams" }
        launcher.launchFromFragment(
            fromFragment = params.fromFragment,
            searchTerm = params.searchTerm,
            searchSource = params.searchSource,
            uuid = params.uuid,
            source = params.source,
            pageName = params.pageName,
            filterGroups = params.filterGroups,
            filterCategory = params.filterCategory
        )
    }
}
