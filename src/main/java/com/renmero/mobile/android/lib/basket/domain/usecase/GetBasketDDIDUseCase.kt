package com.renmero.mobile.android.lib.basket.domain.usecase

interface GetBasketDDIDUseCase {
    /**
     * Nullable: callers must handle the absence of a delivery destination reference.
     */
    suspend fun getBasketDDID(): DeliveryDestinationReference?
}
