/*
 * Fetches recent orders in one suspend call; callers must check Result for a Throwable failure
 * before reading RecentOrders.
 */
package com.renmero.mobile.android.lib.order.domain.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.order.domain.model.RecentOrders

interface GetRecentOrdersUseCase {
    /**
     * Returns the same type as PlacedOrderRepository.getRecentPlacedOrders.
     */
    suspend fun execute(): Result<RecentOrders, Throwable>
}
