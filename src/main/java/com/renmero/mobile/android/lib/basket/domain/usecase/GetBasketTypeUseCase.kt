/*
 * Suspends to look up the basket type, which may be null.
 */
package com.renmero.mobile.android.lib.basket.domain.usecase

import com.renmero.mobile.android.lib.basket.domain.model.BasketType

interface GetBasketTypeUseCase {
    suspend fun getBasketType(): BasketType?
}
