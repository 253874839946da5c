/*
 * Declares the Retrofit endpoints for reading, applying, removing and refreshing loyalty on the
 * active cart (v1 carts paths) and on the basket (v2 and v3 basket paths); all but applyLoyalty
 * return a Result holding either the response DTO or a Throwable.
 */
package com.renmero.mobile.android.feature.checkout.model.loyalty

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.generated.dto.ApplyLoyaltyDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.CartCheckoutSummaryDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface LoyaltyRestClient {
    @GET("v1/carts/active/loyalty/applicable")
    suspend fun getApplicableCartLoyalty(): Result<CartApplicableLoyaltyDto, Throwable>

    @GET("v2/basket/loyalty/applicable")
    suspend fun getApplicableLoyalty(): Result<ApplicableLoyaltyDto, Throwable>

    @POST("v1/carts/active/loyalty")
    suspend fun applyCartLoyalty(@Body applyLoyalty: ApplyLoyaltyDto): Result<CartCheckoutSummaryDto, Throwable>

    /**
     * Declares no return value, so no response body or Result reaches the caller.
     */
    @POST("v3/basket/loyalty")
    suspend fun applyLoyalty(@Body applyLoyaltyDto: ApplyLoyaltyDto)

    @DELETE("v1/carts/active/loyalty")
    suspend fun removeCartLoyalty(): Result<CartCheckoutSummaryDto, Throwable>

    @DELETE("v2/basket/loyalty")
    suspend fun removeLoyalty(): Result<BasketDto, Throwable>

    /**
     * Posts to the same path as applyCartLoyalty but sends no body.
     */
    @POST("v1/carts/active/loyalty")
    suspend fun refreshCartLoyalty(): Result<CartCheckoutSummaryDto, Throwable>
}
