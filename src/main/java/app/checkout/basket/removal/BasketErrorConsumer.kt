package app.checkout.basket.removal

import app.common.viewmodel.State
import io.reactivex.functions.Consumer

/**
 * Reports a failed wallet load as an error state.
 */
class BasketErrorConsumer(private val viewModel: OrderSummaryViewModel) : Consumer<Throwable> {
    /**
     * Uses the payment-specific messages, not the general load errors. A null error throws.
     */
    override fun accept(p0: Throwable?) {
        viewModel.errorEvent.value = State.Error(OrderSummaryViewModel.paymentErrorMessage(viewModel, p0!!))
    }
}
