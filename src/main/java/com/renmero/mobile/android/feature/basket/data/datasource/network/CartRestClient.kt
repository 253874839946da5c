/*
 * Describes the v1 active-cart endpoints as a Retrofit interface. Reading, updating and deleting
 * share one path and differ only by HTTP method, while the cart view lives at a sub-path that
 * takes a required addProductDetails flag.
 */
package com.renmero.mobile.android.feature.basket.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.CartDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.LightCartDto
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface CartRestClient {

    @POST("v1/carts/active")
    suspend fun updateCart(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Body deltas: List<BasketUpdateDto>
    ): Result<LightCartDto, Throwable>


    @DELETE("v1/carts/active")
    suspend fun deleteCart(): Result<LightCartDto, Throwable>


    @GET("v1/carts/active")
    suspend fun getCart(): Result<LightCartDto, Throwable>

    @GET("v1/carts/active/cart-view")
    suspend fun getCartView(
        @Query("addProductDetails") addProductDetails: Boolean
    ): Result<CartDto, Throwable>


}
