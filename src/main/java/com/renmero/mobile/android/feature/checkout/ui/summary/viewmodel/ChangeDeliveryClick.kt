/*
 * Handles a change-delivery action on the checkout summary. It reads the cached basket and asks
 * for the slot booking flow for the basket's shipping group type. On success it emits a one-shot
 * navigation event to the slot screen, and on failure it shows an error toast. Shipping group
 * details go into that event only when both the group type and the display name are present.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.common.ui.widget.ToastBannerStatus
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

internal suspend fun CheckoutSummaryViewModel.changeDelivery() {
    // With no cached basket, the function returns without emitting an event or showing any error.
    val basket = basketManager.getCachedBasket() ?: return
    // A missing shipping group type does not skip the lookup; it is still sent through orEmpty.
    when (
        val result = getSlotBookingFlowUseCase.getSlotBookingFlow(
            basket.shippingGroupType.orEmpty(),
        )
    ) {
        is Result.Success -> {
            val shippingGroupType = basket.shippingGroupType
            val shippingGroupDisplayName = basket.shippingGroupDisplayName
            if (shippingGroupType != null && shippingGroupDisplayName != null) {
                eventLiveData.value = Event(
                    CheckoutSummaryEvent.NavigateToSlots(
                        slotBookingFlowType = result.data,
                        shippingGroupData = ShippingGroupData(
                            groupType = shippingGroupType,
                            groupName = shippingGroupDisplayName,
                            productsIds = basket.items.map { it.retailerProductId },
                            fulfillment = basket.checkout.fulfillment,
                            orderId = basket.orderId,
                        ),
                        slotsUiDisplayVariant = getSlotDisplayVariantUseCase.invoke(),
                    ),
                )
            } else {
                // Navigation still happens without group details; the slot screen gets null
                // shipping group data instead.
                eventLiveData.value = Event(
                    CheckoutSummaryEvent.NavigateToSlots(
                        slotBookingFlowType = result.data,
                        shippingGroupData = null,
                        slotsUiDisplayVariant = getSlotDisplayVariantUseCase.invoke(),
                    ),
                )
            }
        }
        is Result.Failure -> showErrorToast(result.error, ToastBannerStatus.ERROR)
    }
}
