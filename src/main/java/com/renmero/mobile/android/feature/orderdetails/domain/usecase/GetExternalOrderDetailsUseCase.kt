/*
 * Holds a placed-order repository as its only state and declares no methods of its own.
 */
package com.renmero.mobile.android.feature.orderdetails.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.order.domain.repository.PlacedOrderRepository

@OpenForTesting
open class GetExternalOrderDetailsUseCase(
    private val repository: PlacedOrderRepository
)
