/*
 * Fetches search results from the network data source. The call runs on the IO dispatcher, so
 * callers can invoke it from any thread, including the main thread.
 */
package com.renmero.mobile.android.feature.search.results.data

import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.search.results.data.datasource.network.SearchNetworkDataSource
import com.renmero.mobile.android.feature.search.results.domain.model.SearchResult
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@OpenForTesting
@Singleton
open class SearchRepository(
    private val remote: SearchNetworkDataSource,
    private val dispatchers: AppCoroutinesDispatchers
) {
    suspend fun search(
        searchTerm: String?,
        searchSource: String?,
        filterGroups: List<FilterGroup>?,
        paginationState: PaginationState?,
        pageType: String?
    ): SearchResult = withContext(dispatchers.ioDispatcher) {
        // All arguments pass through unchanged. The caller suspends until the remote call returns,
        // and any exception that call throws propagates out of withContext.
        remote.search(searchTerm, searchSource, filterGroups, paginationState, pageType)
    }
}
