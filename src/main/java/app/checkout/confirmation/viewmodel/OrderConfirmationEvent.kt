/*
 * One-shot actions the confirmation view model sends to the screen; ConfirmationNavigationObserver
 * handles all four.
 */
package app.checkout.confirmation.viewmodel

sealed class OrderConfirmationEvent {
    object ShowEditOrderDialog : OrderConfirmationEvent()

    object NavigateToBasket : OrderConfirmationEvent()

    object EditOrderFailed : OrderConfirmationEvent()

    object EditOrderRequested : OrderConfirmationEvent()
}
