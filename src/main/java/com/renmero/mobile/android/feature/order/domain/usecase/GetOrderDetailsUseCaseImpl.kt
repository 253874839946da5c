package com.renmero.mobile.android.feature.order.domain.usecase

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.order.domain.repository.PlacedOrderRepository
import com.renmero.mobile.android.lib.order.domain.usecase.GetOrderDetailsUseCase

internal class GetOrderDetailsUseCaseImpl(
    private val ordersRepository: PlacedOrderRepository,
) : GetOrderDetailsUseCase {
    /**
     * Returns the repository's order items for the reference as they come, with no mapping or
     * caching; a failed load is thrown.
     */
    override suspend fun execute(reference: OrderReference) =
        when (val result = ordersRepository.getOrderItems(reference)) {
            is Result.Success -> result.data
            is Result.Failure -> throw result.error
        }
}
