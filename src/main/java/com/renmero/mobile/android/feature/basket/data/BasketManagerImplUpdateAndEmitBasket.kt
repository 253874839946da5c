/*
 * Forwards the basket id and item list to basketRepository.updateBasket and returns that Result of
 * Basket or Throwable unchanged. No flow is touched in this function.
 */
package com.renmero.mobile.android.feature.basket.data

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.domain.model.Basket
import java.util.UUID

private suspend fun BasketManagerImpl.updateAndEmitBasket(
    basketId: UUID,
    items: ArrayList<*>,
): Result<Basket, Throwable> = basketRepository
    .updateBasket(
        basketId,
        items,
    )
