/*
 * Cancels the current order through the use case; on success it tracks the order, reloads it and
 * emits OrderCancelled, otherwise it shows a general error.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderDetailsEvent
import com.renmero.mobile.android.core.util.archcomponents.Event

private suspend fun OrderDetailsViewModel.cancelOrder() {
    // With no loaded order, nothing is cancelled.
    val orderDetails = stateLiveData.value?.order ?: return
    cancelOrderUseCase(orderReference)
        .onSuccess {
            trackOrderDetailsLoaded(order = orderDetails, orderReference = orderReference)
            reloadOrder()
            eventLiveData.value = Event(OrderDetailsEvent.OrderCancelled)
        }
        .onFailure { showGeneralError(it) }
}
