/*
 * Nests a data class that pairs a search query string with its SearchSource.
 */
package com.renmero.mobile.android.util.link

import com.renmero.mobile.android.feature.search.SearchSource

class SearchUriParser {
    data class Parameters(
        val query: String,
        val source: SearchSource,
    )
}
