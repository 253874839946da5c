/*
 * Records an address search that was abandoned, with its search text and failed searches.
 */
package app.analytics.events2

import java.util.UUID

data class AbandonedAddressSearchEvent(
    val pageViewId: UUID?,
    val searchText: String,
    val failedSearches: String
)
