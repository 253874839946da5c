/*
 * Reports how much of a product is in the basket by passing the given product id to
 * BasketManager's getProductQuantity.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.lib.basket.domain.usecase.GetCurrentContributionUseCase
import com.renmero.mobile.core.basket.data.BasketManager

class GetCurrentContributionUseCaseImpl(
    private val basketManager: BasketManager
) : GetCurrentContributionUseCase {
    override fun getCurrentContribution(productId: String): Double {
        return basketManager.getProductQuantity(productId)
    }
}
