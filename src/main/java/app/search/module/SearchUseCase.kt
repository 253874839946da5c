package app.search.module

import app.search.SearchRepository
import app.search.result.SearchResult
import io.reactivex.Single

open class SearchUseCase(
    val searchRepository: SearchRepository
) {

    /**
     * One page of results for the params' term, sort and page.
     */
    open fun build(params: Params): Single<SearchResult> = searchRepository.search(params)

    /**
     * page may be null. The next-page request uses the last page plus one, or 0 before any result.
     */
    data class Params(
        val searchTerm: String,
        val sortOptionId: String?,
        val page: Int?
    )
}
