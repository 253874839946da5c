package com.renmero.mobile.android.feature.order.domain.usecase

import com.renmero.mobile.android.lib.order.domain.repository.PlacedOrderRepository

class GetUpcomingOrdersUseCase(
    private val repository: PlacedOrderRepository
) {
    /**
     * Delegates to the repository's upcoming orders, with no extra filtering.
     */
    suspend fun getUpcomingOrders() = repository.getUpcomingOrders()
}
