/*
 * Retrofit endpoint that sends the term as the q query parameter and emits a single
 * SuggestionsDto.
 */
package app.search.network

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

import io.reactivex.Single

interface SuggestionsApi {
    @GET("v1/products/search/suggestions")
    @Headers("Accept: application/json")
    fun searchSuggestions(@Query("q") searchTerm: String): Single<SuggestionsDto>
}
