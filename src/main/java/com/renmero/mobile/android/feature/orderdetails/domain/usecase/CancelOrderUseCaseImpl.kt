package com.renmero.mobile.android.feature.orderdetails.domain.usecase

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.order.domain.repository.PlacedOrderRepository
import com.renmero.mobile.android.lib.orderdetails.usecase.CancelOrderUseCase

@OpenForTesting
open class CancelOrderUseCaseImpl(private val placedOrderRepository: PlacedOrderRepository) : CancelOrderUseCase {

    /**
     * Hands the reference straight to the repository; a cancellation the repository reports as
     * failed throws its error.
     */
    override suspend fun cancelOrder(orderReference: OrderReference) =
        placedOrderRepository.cancelOrder(orderReference).getOrThrow()
}
