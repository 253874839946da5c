package com.renmero.mobile.android.lib.basket.domain.usecase

interface GetCartUseCase {
    /**
     * Suspends; nothing is returned, the basket comes through BasketManager.
     */
    suspend fun getCart(ignoreCache: Boolean)
}
