package com.renmero.mobile.android.feature.orderdetails.ui

import kotlinx.coroutines.flow.drop

/**
 * Suspends until the quantity flow completes or the caller is cancelled.
 */
private suspend fun OrderDetailsViewModel.observeBasketQuantity() {
    // The first emission is skipped; only later basket changes refresh the state.
    observeBasketQuantityUseCase().drop(1).collect(OrderDetailsStateCollector(this))
}
