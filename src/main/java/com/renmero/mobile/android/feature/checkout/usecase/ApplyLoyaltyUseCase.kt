/*
 * Applies cart loyalty without an amount through LoyaltyRepository and mirrors the outcome in
 * BasketManager. The updating flag is raised before the request; on success the returned basket is
 * set and the flag cleared, while a failure only goes to onBasketError. The repository result is
 * returned unchanged.
 */
package com.renmero.mobile.android.feature.checkout.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.onFailure
import com.renmero.mobile.android.core.util.archcomponents.result.onSuccess
import com.renmero.mobile.android.feature.checkout.model.loyalty.LoyaltyRepository
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Basket

/**
 * Applies loyalty without specifying the exact amount.
 */
class ApplyLoyaltyUseCase(
    private val basketManager: BasketManager,
    private val loyaltyRepository: LoyaltyRepository,
) {

    suspend operator fun invoke(): Result<Basket, Throwable> {
        basketManager.setUpdating(true)
        return loyaltyRepository.applyCartLoyalty()
            .onSuccess { basket ->
                basketManager.setBasket(basket)
                // Cleared after setBasket, so the new basket is in place before updating drops.
                basketManager.setUpdating(false)
            }
            .onFailure { error ->
                basketManager.onBasketError(error)
            }
    }
}
