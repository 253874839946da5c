/*
 * Same forwarding as the ArrayList variant but accepts any List; the repository's Result of Basket
 * or Throwable passes back untouched.
 */
package com.renmero.mobile.android.feature.basket.data

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.domain.model.Basket
import java.util.UUID

private suspend fun BasketManagerImpl.updateBasket(
    basketId: UUID,
    items: List<*>,
): Result<Basket, Throwable> = basketRepository
    .updateBasket(
        basketId,
        items,
    )
