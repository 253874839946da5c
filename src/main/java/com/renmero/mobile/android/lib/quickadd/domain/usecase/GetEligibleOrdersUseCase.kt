package com.renmero.mobile.android.lib.quickadd.domain.usecase

import com.renmero.mobile.android.lib.quickadd.data.QuickAddRepository

/**
 * Helper class to get all the eligible orders.
 */
class GetEligibleOrdersUseCase(
    private val repository: QuickAddRepository,
) {

    /**
     * Execute the [QuickAddRepository#getOrders()] call.
     */
    suspend operator fun invoke() =
        repository.getOrders()

}
