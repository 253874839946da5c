/*
 * Opens the search results screen in one of two ways. From a fragment, it navigates within the
 * current navigation graph. From an activity, it starts the main activity at the results
 * destination with a prebuilt argument bundle. Both paths leave the sort option null, and the
 * activity path also leaves the source, filters and filter category null.
 */
package com.renmero.mobile.android.feature.search.navigator

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.core.common.domain.model.FilterCategory
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithDirections
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.feature.search.navigation.SearchResultsLauncher
import com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragmentArgs
import com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragmentDirections
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class SearchResultsLauncherImpl : SearchResultsLauncher {

    override fun launchFromFragment(
        fromFragment: Fragment,
        searchTerm: String,
        searchSource: SearchSource,
        uuid: UUID?,
        source: PageViewEvent.Source?,
        pageName: String?,
        filterGroups: List<FilterGroup>?,
        filterCategory: FilterCategory?
    ) {
        // Builds a generated navigation action that carries the term, search source, id, analytics
        // source and filters. A null filter list stays null; otherwise the list is copied into an
        // array.
        val action = SearchResultsFragmentDirections.actionSearchResultsToSearchResults(
            searchTerm = searchTerm,
            searchSource = searchSource,
            sourceEventId = uuid,
            source = source,
            sortOptionId = null,
            filters = filterGroups?.toTypedArray(),
            filterCategory = filterCategory
        )
        // Uses the fragment's own nav controller, so the fragment must be hosted in a navigation
        // host.
        fromFragment.findNavController().navigateSafelyWithDirections(fromFragment, action)
    }

    override fun launchFromActivity(
        activity: Activity,
        searchTerm: String,
        searchSource: SearchSource,
        uuid: UUID?
    ) {
        val args = SearchResultsFragmentArgs(
            searchTerm = searchTerm,
            searchSource = searchSource,
            sourceEventId = uuid,
            source = null,
            sortOptionId = null,
            filters = null,
            filterCategory = null,
        ).toBundle()
        // Passes the destination id and the argument bundle to the main activity's start helper
        // instead of navigating through a controller.
        MainActivity.start(
            activity,
            R.id.searchResultsFragment,
            args,
        )
    }
}
