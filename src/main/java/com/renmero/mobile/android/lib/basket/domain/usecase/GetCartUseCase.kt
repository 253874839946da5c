package com.renmero.mobile.android.lib.basket.domain.usecase

import com.renmero.mobile.core.basket.domain.model.Basket

interface GetCartUseCase {
    /**
     * Suspends; the result is nullable, so a missing basket must be handled.
     */
    suspend fun getCart(refreshCart: Boolean): Basket?
}
