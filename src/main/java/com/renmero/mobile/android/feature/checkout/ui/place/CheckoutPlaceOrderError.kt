package com.renmero.mobile.android.feature.checkout.ui.place

import com.renmero.mobile.android.core.util.archcomponents.Event

/**
 * A closed set of outcomes, so a `when` over it can cover every case without `else`.
 */
sealed class CheckoutPlaceOrderError {

    data object CartTimeRestrictionsUnsatisfied : CheckoutPlaceOrderError()

    data object CheckoutTimeRestrictionsUnsatisfied : CheckoutPlaceOrderError()

    data object SlotNotDeliverable : CheckoutPlaceOrderError()

    /**
     * Carries an Event with the message to show, unlike the other cases, which are plain objects.
     */
    data class UnableToFinalizeCheckout(val errorMessage: Event<String>) : CheckoutPlaceOrderError()
}
