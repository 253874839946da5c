/*
 * Streams the basket quantity as Doubles; the invoke operator lets callers write useCase().
 */
package com.renmero.mobile.android.lib.basket.domain.usecase

import kotlinx.coroutines.flow.Flow

interface ObserveBasketQuantityUseCase {
    operator fun invoke(): Flow<Double>
}
