/*
 * Listens to the shared refresh flow. For each logged-in emission, it looks up the next available
 * slot and writes it to the view state together with the edit-order flags.
 */
package com.renmero.mobile.android.feature.home.ui

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import kotlinx.coroutines.flow.i

private suspend fun HomeViewModel.observeNextAvailableSlot() {
    sharedRefreshFlow.i().collect { fulfillmentWithLoginInfo ->
        handleSlot(fulfillmentWithLoginInfo)
    }
}

private suspend fun HomeViewModel.handleSlot(fulfillmentWithLoginInfo: FulfillmentWithLoginInfo) {
    // Emissions for a logged-out user leave the view state untouched.
    if (!fulfillmentWithLoginInfo.loggedIn) return
    // This is null when there is no current basket.
    val addressId = basketManager.currentBasket()?.deliveryDestinationId
    val nextAvailableSlot = nextAvailableSlotUseCase.getNextAvailableSlot(fulfillmentWithLoginInfo.fulfillment, addressId)

    viewStateLiveData.value = viewStateLiveData.value?.copy(
        nextAvailableSlotResponse = nextAvailableSlot,
        isEditingOrder = fulfillmentWithLoginInfo.isEditingOrder,
        editOrderSlotChangeAllowed = isFeatureEnabledUseCase(FeatureFlag.SLOT_CHANGE_WHILE_EDIT_ORDER)
    )
}
