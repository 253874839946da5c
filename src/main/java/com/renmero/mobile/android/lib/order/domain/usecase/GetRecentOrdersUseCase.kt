package com.renmero.mobile.android.lib.order.domain.usecase

import com.renmero.mobile.android.lib.order.domain.model.PlacedOrder

interface GetRecentOrdersUseCase {
    /**
     * Returns PlacedOrder, the same type as PlacedOrderRepository.getRecentPlacedOrders.
     */
    suspend fun execute(): List<PlacedOrder>
}
