package app.search

import app.search.module.SearchUseCase
import app.search.remote.SearchDependencies
import app.search.remote.SearchResultMapper
import app.search.result.SearchResult
import io.reactivex.Single

/**
 * All network collaborators reach this repository through one SearchDependencies instance.
 */
class SearchRepository(
    private val remote: SearchDependencies
) {
    /**
     * Asks the server for one page of pageSize products: a null page is the first one, a null sort the server's
     * default.
     */
    fun search(params: SearchUseCase.Params): Single<SearchResult> {
        val page = params.page ?: 0
        return remote.restClient.search(
            params.searchTerm,
            remote.pageSize,
            params.sortOptionId.orEmpty(),
            remote.screenSizeForFeaturedProductsProvider.classify(),
            page * remote.pageSize
        ).map(SearchResultMapper<Any, Any>(remote, remote.pageSize, page))
    }
}
