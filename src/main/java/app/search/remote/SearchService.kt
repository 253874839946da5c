/*
 * Retrofit declaration of the paged product search: a GET relative to the base URL, sending term,
 * limit, sort id, screen size and offset as query parameters, answered as one Single.
 */
package app.search.remote

import app.catalogue.dto.ScreenSizeResolver
import app.search.remote.dto.SearchResultDto
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface SearchService {
    @GET("v2/products/search")
    fun search(
        @Query("q") searchTerm: String,
        @Query("limit") pageSize: Int,
        @Query("sortOptionId") sortOptionId: String,
        @Query("screenSize") screenSize: ScreenSizeResolver.ScreenSize,
        @Query("offset") offset: Int
    ): Single<SearchResultDto>
}
