/*
 * Passes an order number straight to the repository's paginated past-orders lookup, adding no
 * logic of its own.
 */
package com.renmero.mobile.android.feature.order.domain.usecase

import com.renmero.mobile.android.lib.order.domain.repository.PlacedOrderRepository

class GetPastOrdersUseCase(
    private val repository: PlacedOrderRepository
) {
    suspend fun getPastOrders(orderNumber: String) = repository.getPastOrdersPaginated(orderNumber)
}
