/*
 * Declares the suspending Retrofit endpoints for regulars: a paged catalog read on v3, and add,
 * update and delete calls on v1.
 */
package com.renmero.mobile.android.feature.regulars.common.data

import com.renmero.mobile.android.generated.dto.CatalogPageDtoV3
import com.renmero.mobile.android.generated.dto.RegularProductDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RegularsRestClient {
    @GET("v3/catalog/regulars")
    suspend fun getRegulars(
        @Query("showProductLimit") showProductLimit: Int?,
        @Query("productListOffset") productListOffset: Int?,
    ): CatalogPageDtoV3

    @POST("v1/regulars")
    suspend fun addRegular(@Body body: RegularProductDto)

    @PUT("v1/regulars")
    suspend fun updateRegular(@Body body: RegularProductDto)

    /**
     * Calls the collection path with no id, unlike deleteRegular, which adds the product id as a
     * path segment.
     */
    @DELETE("v1/regulars")
    suspend fun deleteAllRegulars()

    @DELETE("v1/regulars/{productId}")
    suspend fun deleteRegular(@Path("productId") productId: String)
}
