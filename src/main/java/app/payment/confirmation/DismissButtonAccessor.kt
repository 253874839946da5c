/*
 * Maps a PaymentConfirmationState to its dismiss-button state, so callers can select that field
 * alone.
 */
package app.payment.confirmation

import app.common.viewmodel.State as Resource

object DismissButtonAccessor : (PaymentConfirmationState) -> Resource<String, PaymentConfirmationState.DismissButton> {
    override fun invoke(state: PaymentConfirmationState): Resource<String, PaymentConfirmationState.DismissButton> = state.dismissButton
}
