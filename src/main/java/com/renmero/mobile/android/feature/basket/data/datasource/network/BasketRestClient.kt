/*
 * Describes the v2 basket endpoints as a Retrofit interface. Reading, updating and deleting the
 * whole basket share one path and differ by HTTP method, and a decorated read sits on a sub-path.
 * Each response is typed as the project's Result holding a BasketDto or a Throwable.
 */
package com.renmero.mobile.android.feature.basket.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface BasketRestClient {

    @POST("v2/basket")
    suspend fun updateBasket(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Body deltas: List<BasketUpdateDto>
    ): Result<BasketDto, Throwable>

    @GET("v2/basket")
    suspend fun getBasket(): Result<BasketDto, Throwable>

    @GET("v2/basket/decorated")
    suspend fun getDecoratedBasket(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Query("withAllocatedChecks") withAllocatedChecks: Boolean?,
        @Query("paymentCheckId") paymentCheckId: String?
    ): Result<BasketDto, Throwable>

    @DELETE("v2/basket")
    suspend fun deleteBasket(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?
    ): Result<BasketDto, Throwable>
}
