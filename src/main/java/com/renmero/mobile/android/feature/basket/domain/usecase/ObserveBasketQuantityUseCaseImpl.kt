/*
 * Hands back the basket manager's distinct-quantity flow as it is. No mapping, filtering or
 * dispatcher change is applied, so collectors get whatever that flow emits.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.lib.basket.domain.usecase.ObserveBasketQuantityUseCase
import com.renmero.mobile.core.basket.data.BasketManager

import kotlinx.coroutines.flow.Flow

class ObserveBasketQuantityUseCaseImpl(
    private val basketManager: BasketManager,
) : ObserveBasketQuantityUseCase {

    override fun invoke(): Flow<Double> = basketManager.getBasketDistinctQuantityFlow()
}
