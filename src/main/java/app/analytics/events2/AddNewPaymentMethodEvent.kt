/*
 * Records the start, completion or error of adding a card or PayPal payment method, for a page
 * view.
 */
package app.analytics.events2

import java.util.UUID

data class AddNewPaymentMethodEvent(
    val pageViewId: UUID?,
    val action: AddPaymentMethodAction,
    val type: AddPaymentMethodType
) {
    enum class AddPaymentMethodAction {
        Start,
        Complete,
        Error
    }

    enum class AddPaymentMethodType {
        Card,
        PayPal
    }
}
