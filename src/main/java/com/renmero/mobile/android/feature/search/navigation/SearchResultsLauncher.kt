/*
 * Declares two ways to open search results: from a fragment, with an analytics source, page name
 * and filters, or from an activity with only the term, search source and id.
 */
package com.renmero.mobile.android.feature.search.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.FilterCategory
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

interface SearchResultsLauncher {
    fun launchFromFragment(
        fromFragment: Fragment,
        searchTerm: String,
        searchSource: SearchSource,
        uuid: UUID?,
        source: PageViewEvent.Source?,
        pageName: String?,
        filterGroups: List<FilterGroup>?,
        filterCategory: FilterCategory?
    )

    /**
     * Meant for callers that have no fragment at hand; it takes no filters and no analytics
     * source.
     */
    fun launchFromActivity(
        activity: Activity,
        searchTerm: String,
        searchSource: SearchSource,
        uuid: UUID?
    )
}
