/*
 * Holds everything needed to open search results from a fragment. It ties these values to a single
 * route, so a navigator keyed on that route can pick them up.
 */
package com.renmero.mobile.android.feature.search.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.FilterCategory
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class SearchResultsParams(
    val fromFragment: Fragment,
    val searchTerm: String,
    val searchSource: SearchSource,
    val uuid: UUID?,
    val source: PageViewEvent.Source?,
    val pageName: String?,
    val filterGroups: List<FilterGroup>?,
    val filterCategory: FilterCategory?
) : Navigator.Params {
    /**
     * This getter returns the same object each time, so every instance reports one shared route.
     */
    override val route: Navigator.Route
        get() = SearchResultsRoute
}
