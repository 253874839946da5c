/*
 * Holds the immutable screen state. The dismiss button starts Idle and later holds a button text
 * with its target or an error string. navEvent stays null until a navigation is requested.
 */
package app.payment.confirmation

import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.common.viewmodel.State.Idle

data class PaymentConfirmationState(val dismissButton: State<String, PaymentConfirmationState.DismissButton> = Idle, val navEvent: Event<PaymentConfirmationState.NavTarget>? = null) {

    data class DismissButton(val text: String, val navTarget: NavTarget)

    sealed class NavTarget {

        object ShopTarget : NavTarget()

        object OrdersTarget : NavTarget()
    }
}
