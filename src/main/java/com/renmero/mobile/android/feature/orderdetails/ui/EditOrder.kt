/*
 * Starts editing the current order unless the cached basket is already editing a different order.
 * It sets the loading state, runs the start use case, and turns the result into either an
 * EditOrderStarted event or an error notification.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.orderdetails.R
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderDetailsEvent
import com.renmero.mobile.android.lib.order.domain.model.EditOrderMergeCartError
import com.renmero.mobile.android.lib.order.domain.model.EditOrderProductFetchingError
import java.util.UUID

private suspend fun OrderDetailsViewModel.editOrder(
    isBasketNotEmpty: Boolean,
    parentEventId: UUID,
) {
    basketManager.getCachedBasket()?.run {
        // The return inside run leaves editOrder itself, so no loading state is set and the use
        // case is never called.
        if (isOrderEdit && checkoutCorrelationId != orderReference) {
            eventLiveData.value = Event(OrderDetailsEvent.ShowUnableEditOrderDialog)
            return
        }
    }
    // A null state stays null; loading is cleared below only on the notification path.
    stateLiveData.value = stateLiveData.value?.toLoading()
    startOrderEditUseCase(
        orderReference = orderReference,
        isBasketNotEmpty = isBasketNotEmpty,
        parentEventId = parentEventId,
    ).let { result ->
        when (result) {
            is Result.Success ->
                eventLiveData.postValue(
                    Event(
                        OrderDetailsEvent.EditOrderStarted(
                            editOrderResult = result.data,
                        ),
                    ),
                )
            is Result.Failure -> {
                // Merge or product fetching errors with a non-empty basket still open the edit flow.
                if (!isBasketNotEmpty || result.error !is EditOrderMergeCartError && result.error !is EditOrderProductFetchingError) {
                    // && binds tighter than ||. With an empty basket, any error lands here. With a
                    // non-empty basket, a merge or fetching error goes to the else branch, while
                    // any other error type lands here.
                    stateLiveData.value = stateLiveData.value?.copy(isLoading = false)
                    showNotification(
                        NotificationData.Status.ERROR,
                        resources.getString(
                            if (isBasketNotEmpty) {
                                // With a non-empty basket, the merge-cart message is shown even
                                // for errors outside the two listed types.
                                R.string.order_merge_cart_error_message
                            } else {
                                R.string.order_edit_error_message
                            },
                        ),
                    )
                } else {
                    eventLiveData.postValue(
                        Event(
                            OrderDetailsEvent.EditOrderStarted(editOrderResult = null),
                        ),
                    )
                }
            }
        }
    }
}
