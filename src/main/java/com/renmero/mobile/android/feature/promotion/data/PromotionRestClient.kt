/*
 * Retrofit service for the promotion endpoints: the coupon list, full promotion details, and two
 * ways of adding a promotion's products, to the basket through v2 and to the cart through v1. Each
 * call suspends and returns its DTO directly, so any request failure reaches the caller as an
 * exception.
 */
package com.renmero.mobile.android.feature.promotion.data

import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.lib.promotion.data.dto.AddPromotionCartResultDto
import com.renmero.mobile.android.lib.promotion.data.dto.AddPromotionResultDto
import com.renmero.mobile.android.lib.promotion.data.dto.CouponDto
import com.renmero.mobile.android.lib.promotion.data.dto.PromotionDto
import java.util.UUID
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionRestClient {

    @GET("v1/promotions/coupons")
    suspend fun getCoupons(): List<CouponDto>

    /**
     * The path already fixes productListOffset=0 and showFullPromoDetails=1, and Retrofit appends
     * sortOptionId and showProductLimit after them; a null sortOptionId is left out of the query.
     */
    @GET("v2/promotions/{promoId}?productListOffset=0&showFullPromoDetails=1")
    suspend fun getPromotion(
        @Path("promoId") reference: PromotionReference,
        @Query("sortOptionId") sortOptionId: String?,
        @Query("showProductLimit") showProductLimit: Int
    ): PromotionDto

    @POST("v2/promotions/{promoId}/addProductsToBasket")
    suspend fun addProductsToBasket(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Path("promoId") reference: PromotionReference
    ): AddPromotionResultDto

    @POST("v1/promotions/{promoId}/addProductsToCart")
    suspend fun addProductsToCart(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Path("promoId") reference: PromotionReference
    ): AddPromotionCartResultDto
}
