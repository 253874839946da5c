/*
 * Required page view id, search term and SearchSource, plus an optional corrected search term.
 */
package app.analytics.events2

import com.renmero.mobile.android.feature.search.SearchSource
import java.util.UUID

data class SearchViewEvent(
    val pageViewId: UUID,
    val searchTerm: String,
    val correctedSearchTerm: String?,
    val source: SearchSource,
)
