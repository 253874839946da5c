package com.renmero.mobile.android.feature.orderdetails.domain.usecase

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.order.domain.repository.PlacedOrderRepository
import com.renmero.mobile.android.lib.orderdetails.usecase.CancelOrderUseCase

@OpenForTesting
open class CancelOrderUseCaseImpl(private val placedOrderRepository: PlacedOrderRepository) : CancelOrderUseCase {

    /**
     * Hands the reference straight to the repository and returns its result unchanged. The return
     * type is inferred from that call, so changing the repository method changes this contract.
     */
    override suspend fun invoke(reference: OrderReference) =
        placedOrderRepository.getOrderTracking(reference)
}
