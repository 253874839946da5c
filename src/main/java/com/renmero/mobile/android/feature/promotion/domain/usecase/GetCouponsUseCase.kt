/*
 * Passes coupon loading straight to the remote repository, which it receives as
 * PromotionRetrofitRepository but holds as PromotionsRemoteRepository; the list is returned
 * unchanged and any thrown failure reaches the caller.
 */
package com.renmero.mobile.android.feature.promotion.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.feature.promotion.data.PromotionRetrofitRepository
import com.renmero.mobile.android.feature.promotion.domain.PromotionsRemoteRepository
import com.renmero.mobile.android.lib.promotion.domain.Coupon

@StabilityInferred(parameters = 0)
class GetCouponsUseCase(repository: PromotionRetrofitRepository) {

    private val repository: PromotionsRemoteRepository = repository

    suspend operator fun invoke(): List<Coupon> = repository.getCoupons()
}
