/*
 * Retrofit declaration of the GET v3/products/search endpoint, mapping each argument to a query
 * parameter and returning the ProductPageDtoV3 body.
 */
package com.renmero.mobile.android.feature.search.results.data.datasource.network

import com.renmero.mobile.android.core.common.data.datasource.network.interceptor.ContentExperienceUserIdHeader
import com.renmero.mobile.android.core.common.ui.ScreenSizeProvider
import com.renmero.mobile.android.generated.dto.ProductPageDtoV3
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchRestClient {

    @ContentExperienceUserIdHeader
    @GET("v3/products/search")
    suspend fun searchProducts(
        @Query("q") searchTerm: String,
        @Query("limit") pageSize: Int,
        @Query("sortOptionId") sortOptionId: String?,
        @Query("filters", encoded = true) filters: String?,
        @Query("screenSize") screenSize: ScreenSizeProvider.Size?,
        @Query("offset") offset: Int,
        @Query("categoryId") categoryId: String?,
    ): ProductPageDtoV3
}
