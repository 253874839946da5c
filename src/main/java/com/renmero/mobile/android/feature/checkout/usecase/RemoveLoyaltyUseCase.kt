/*
 * Removes applied loyalty, choosing the endpoint by the ENABLE_BASKET_SPLIT_API flag, and syncs
 * BasketManager with the outcome. The updating flag is raised before the request; success stores
 * and sets the returned basket, then clears the flag, while failure goes to onBasketError. The
 * repository result is returned unchanged.
 */
package com.renmero.mobile.android.feature.checkout.usecase

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.checkout.model.loyalty.LoyaltyRepository
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Basket

class RemoveLoyaltyUseCase(
    private val basketManager: BasketManager,
    private val loyaltyRepository: LoyaltyRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) {

    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    suspend operator fun invoke(): Result<Basket, Throwable> {
        basketManager.setUpdating(true)
        // Negated check: flag off selects removeLoyalty, flag on selects removeCartLoyalty.
        val result = if (!isFeatureEnabled(FeatureFlag.ENABLE_BASKET_SPLIT_API)) {
            loyaltyRepository.removeLoyalty()
        } else {
            loyaltyRepository.removeCartLoyalty()
        }
        when (result) {
            is Result.Success -> {
                // Stored with false as the second argument, then set as current, before updating
                // is cleared.
                basketManager.storeBasket(result.data, false)
                basketManager.setBasket(result.data)
                basketManager.setUpdating(false)
            }
            is Result.Failure -> basketManager.onBasketError(result.error)
        }
        return result
    }
}
