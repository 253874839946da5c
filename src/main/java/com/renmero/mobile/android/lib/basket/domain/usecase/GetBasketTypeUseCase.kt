package com.renmero.mobile.android.lib.basket.domain.usecase

interface GetBasketTypeUseCase {
    /**
     * Nullable result; callers must cope with no basket type being known.
     */
    suspend fun getBasketType(): BasketType?
}
