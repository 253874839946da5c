/*
 * Routes a failed-payment tap: a single order opens its payment update, and any other count opens
 * the orders list.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent

internal suspend fun BasketSplitViewModel.onFailedPaymentClickedAction(chars: List<OrderReference>) {
    isInitialized = true
    eventFlow.emit(
        when {
            // An empty list also falls to the else branch and opens the orders list.
            chars.size == 1 -> BasketSplitEvent.UpdateFailedPaymentEvent(chars.first())
            else -> BasketSplitEvent.OpenOrdersList
        },
    )
}
