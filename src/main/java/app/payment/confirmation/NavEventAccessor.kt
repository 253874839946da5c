/*
 * Maps a PaymentConfirmationState to its pending navigation event, which is null when none is set.
 */
package app.payment.confirmation

import app.common.viewmodel.Event

object NavEventAccessor : (PaymentConfirmationState) -> Event<PaymentConfirmationState.NavTarget>? {
    override fun invoke(state: PaymentConfirmationState): Event<PaymentConfirmationState.NavTarget>? = state.navEvent
}
