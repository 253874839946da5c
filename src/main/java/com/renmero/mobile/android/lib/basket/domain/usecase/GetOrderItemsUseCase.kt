package com.renmero.mobile.android.lib.basket.domain.usecase

import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

interface GetOrderItemsUseCase {
    /**
     * Returns a nullable Basket for the given shippingGroupData; callers handle null.
     */
    suspend fun getOrderItems(shippingGroupData: ShippingGroupData): Basket?
}
