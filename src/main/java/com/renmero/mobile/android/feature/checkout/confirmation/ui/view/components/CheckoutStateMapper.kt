/*
 * A function object that copies a confirmation state's fields one to one into a success view
 * state. No other view state is ever produced here.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components

import com.renmero.mobile.android.feature.checkout.confirmation.ui.model.CheckoutOrderConfirmationState
import com.renmero.mobile.android.feature.checkout.confirmation.ui.model.OrderConfirmationViewState

/**
 * Maps the confirmation's state to the view state of its Compose pieces.
 */
internal class CheckoutStateMapper : (CheckoutOrderConfirmationState) -> OrderConfirmationViewState {
    /**
     * Each field goes across without transformation. A field added to the state reaches the view
     * only once it is also passed here.
     */
    override fun invoke(state: CheckoutOrderConfirmationState): OrderConfirmationViewState =
        OrderConfirmationViewState.Success(
            orderReference = state.orderReference,
            editOrderCutOut = state.editOrderCutOut,
            checkoutDetails = state.checkoutDetails,
            summary = state.summary,
            loyaltyPayment = state.loyaltyPayment,
            deliveryDetails = state.deliveryDetails,
            ageRestrictionLabel = state.ageRestrictionLabel,
            orderItemsUiModel = state.orderItemsUiModel,
        )
}
