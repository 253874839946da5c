package com.renmero.mobile.android.feature.order.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.order.domain.repository.PlacedOrderRepository
import com.renmero.mobile.android.lib.order.domain.usecase.GetRecentOrdersUseCase

/**
 * Left open so tests can subclass it; execute returns the repository's recent placed orders.
 */
@OpenForTesting
internal open class GetRecentOrdersUseCaseImpl(
    private val repository: PlacedOrderRepository,
) : GetRecentOrdersUseCase {
    override suspend fun execute() = repository.getRecentPlacedOrders()
}
