/*
 * Lists the callbacks a slot booking screen uses to report user actions. These cover choosing a
 * slot, delivery option, delivery method or subscription, and the close, back, continue and
 * confirm buttons. They also cover retry, refresh, info, delivery pass and show more carriers
 * taps. Screen shown, loading changes and dismissal are reported here too.
 */
package com.renmero.mobile.android.feature.carriers.ui

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.feature.carriers.ui.components.model.DeliveryOptionViewState

interface CarrierBookSlotCallbacks {

    fun onSlotClicked(slotReference: SlotReference)

    fun onCloseClicked()

    fun onBackClicked()

    fun onAddressClicked()

    fun onContinueClicked()

    fun onConfirmClicked()

    fun onSubscriptionChanged(subscription: Subscription)

    /**
     * Takes the UI view state of the chosen option, not a domain model.
     */
    fun onDeliveryOptionSelected(deliveryOptionViewState: DeliveryOptionViewState)

    fun onDeliveryMethodSelected(deliveryMethod: DeliveryMethod)

    fun onShowMoreCarriersClick()

    fun onLoadingChanged(loading: Boolean)

    fun onDismiss()

    fun onDeliveryPassClicked()

    fun onRetryClicked()

    fun onScreenShown()

    fun onInfoClicked()

    fun onRefreshClicked()
}
