package com.renmero.mobile.android.lib.order.domain.usecase

interface GetRecentOrdersUseCase {
    /**
     * Returns PlacedOrder, the same type as PlacedOrderRepository.getRecentPlacedOrders.
     */
    suspend fun execute(): List<PlacedOrder>
}
