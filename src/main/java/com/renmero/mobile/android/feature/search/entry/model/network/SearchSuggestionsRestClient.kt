/*
 * Retrofit endpoints that return search suggestions as plain string lists, primary ones from typed
 * text and follow-on or refined ones from a previous search term.
 */
package com.renmero.mobile.android.feature.search.entry.model.network

import retrofit2.http.GET
import retrofit2.http.Query

internal interface SearchSuggestionsRestClient {

    /**
     * Retrofit omits a query parameter whose value is null, so a null typedText sends only the
     * limit.
     */
    @GET("v3/products/search/suggestions/primary")
    suspend fun getPrimarySuggestions(
        @Query("q") typedText: String?,
        @Query("limit") limit: Int,
    ): List<String>

    /**
     * A null usePrimaryFallback is likewise left out of the request.
     */
    @GET("v3/products/search/suggestions/follow-on")
    suspend fun getFollowOnSuggestions(
        @Query("q") previousSearchTerm: String,
        @Query("limit") limit: Int,
        @Query("usePrimaryFallback") usePrimaryFallback: Boolean?,
    ): List<String>

    @GET("v3/products/search/suggestions/refined")
    suspend fun getRefinedSuggestions(
        @Query("q") previousSearchTerm: String,
        @Query("limit") limit: Int,
        @Query("usePrimaryFallback") usePrimaryFallback: Boolean?,
    ): List<String>
}
