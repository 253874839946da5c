/*
 * Holds one snapshot of the search entry screen's state, which the view model publishes.
 */
package com.renmero.mobile.android.feature.search.entry.viewmodel

import com.renmero.mobile.android.feature.search.SearchSource

data class SearchEntryState(
    val searchTerm: String,
    val suggestions: List<String>,
    val searchSource: SearchSource?,
    val initialized: Boolean,
) {

    /**
     * Set when constructed and left out of equals and copy.
     */
    val createdAtMillis: Long = System.currentTimeMillis()
}
