package app.payment.confirmation

import app.common.viewmodel.Event
import com.renmero.mobile.android.util.archcomponents.Resource
import com.renmero.mobile.android.util.archcomponents.Resource.Idle

/**
 * Starts Idle with no navigation; navEvent is only set by NavigateEvent after the button has
 * loaded successfully.
 */
data class PaymentConfirmationState(val dismissButton: Resource<String, PaymentConfirmationState.DismissButton> = Idle, val navEvent: Event<PaymentConfirmationState.NavTarget>? = null) {

    data class DismissButton(val text: String, val navTarget: NavTarget)

    sealed class NavTarget {

        object ShopTarget : NavTarget()

        object OrdersTarget : NavTarget()
    }
}
