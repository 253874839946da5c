/*
 * Retrofit declarations of the favorites HTTP API: two paged reads of the list and two writes that
 * add or remove products. The v3 read pages by token and returns CatalogPageDtoV3. The v2 read
 * pages by offset and returns CatalogPageDtoV1, matching the mapper's two overloads.
 */
package com.renmero.mobile.android.feature.favorites.data.network

import com.renmero.mobile.android.core.common.ui.ScreenSizeProvider
import com.renmero.mobile.android.generated.dto.CatalogPageDtoV1
import com.renmero.mobile.android.generated.dto.CatalogPageDtoV3
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface FavoritesRestClient {

    /**
     * Retrofit leaves out any query parameter whose value is null, so a request with no page
     * token, sort option or filters sends none of those keys. The filters string is sent as given
     * and is not escaped again.
     */
    @GET("v3/favorites")
    suspend fun getFavoritesV3(
        @Query("sortOptionId") sortOptionId: String?,
        @Query("filters", encoded = true) filters: String?,
        @Query("screenSize") screenSize: ScreenSizeProvider.Size?,
        @Query("displayOnOfferOnly") displayOnOfferOnly: Boolean,
        @Query("pageToken") paginationToken: String?,
        @Query("maxProductsToDecorate") maxProductsToDecorate: Int,
        @Query("maxPageSize") maxPageSize: Int
    ): CatalogPageDtoV3

    @GET("v2/favorites")
    suspend fun getFavoritesV2(
        @Query("showProductLimit") pageSize: Int,
        @Query("sortOptionId") sortOptionId: String?,
        @Query("filters", encoded = true) filters: String?,
        @Query("screenSize") screenSize: ScreenSizeProvider.Size?,
        @Query("productListOffset") offset: Int,
        @Query("displayOnOfferOnly") displayOnOfferOnly: Boolean
    ): CatalogPageDtoV1

    @POST("v1/favorites")
    suspend fun addFavorites(@Body favourites: FavoritesListDto)

    @PUT("v1/favorites/remove")
    suspend fun removeFavorites(@Body favourites: FavoritesListDto)
}
