/*
 * Records an address picked from search, with its text and failed searches.
 */
package app.analytics.events2

import java.util.UUID

data class AddressSelectedEvent(
    val pageViewId: UUID?,
    val searchText: String,
    val failedSearches: String
)
