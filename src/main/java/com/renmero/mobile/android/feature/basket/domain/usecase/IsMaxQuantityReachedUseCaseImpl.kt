package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.lib.basket.domain.usecase.IsMaxQuantityReachedUseCase
import com.renmero.mobile.core.basket.data.BasketManager

class IsMaxQuantityReachedUseCaseImpl(
    private val basketManager: BasketManager,
) : IsMaxQuantityReachedUseCase {

    /**
     * The result comes straight from `basketManager.updateProductQuantity`, and no check is added
     * here.
     */
    override fun isMaxQuantityReached(restrictionGroupId: String, quantity: Double): Boolean =
        basketManager.updateProductQuantity(restrictionGroupId, quantity)
}
