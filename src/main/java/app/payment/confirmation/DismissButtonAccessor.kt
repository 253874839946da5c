package app.payment.confirmation

import com.renmero.mobile.android.util.archcomponents.Resource

/**
 * Exposes the dismiss button resource wherever a state-to-value function is expected.
 */
object DismissButtonAccessor : (PaymentConfirmationState) -> Resource<String, PaymentConfirmationState.DismissButton> {
    override fun invoke(state: PaymentConfirmationState): Resource<String, PaymentConfirmationState.DismissButton> = state.dismissButton
}
