package com.renmero.mobile.android.lib.basket.domain.usecase

import java.util.UUID

interface EmptyCartUseCase {
    /**
     * The caller supplies emptyCartId, a UUID identifying this emptying request.
     */
    suspend fun emptyCart(emptyCartId: UUID)
}
