/*
 * Declares the remote promotion operations the use cases call. Coupons come back as a plain list,
 * while promotion loading and both basket-add variants wrap their outcome in Result;
 * addProductsToBasketSplit is the variant chosen when the basket split feature flag is on.
 */
package com.renmero.mobile.android.feature.promotion.domain

import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.lib.promotion.domain.Coupon
import com.renmero.mobile.android.lib.promotion.domain.Promotion
import com.renmero.mobile.android.lib.promotion.domain.AddPromotionResult
import java.util.UUID

interface PromotionsRemoteRepository {

    suspend fun getCoupons(): List<Coupon>

    suspend fun getPromotion(
        reference: PromotionReference,
        sortOptionId: String?,
        showProductLimit: Int
    ): Result<Promotion>

    suspend fun addProductsToBasket(uuid: UUID?, reference: PromotionReference): Result<AddPromotionResult>

    suspend fun addProductsToBasketSplit(uuid: UUID?, reference: PromotionReference): Result<AddPromotionResult>
}
