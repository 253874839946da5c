package app.search.module

import app.search.SearchRepository

open class SearchUseCase(
    val searchRepository: SearchRepository
) {

    /**
     * page may be null. The next-page request uses the last page plus one, or 0 before any result.
     */
    data class Params(
        val searchTerm: String,
        val sortOptionId: String?,
        val page: Int?
    )
}
