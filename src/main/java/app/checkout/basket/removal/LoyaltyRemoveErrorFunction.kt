/*
 * On a failed loyalty removal, shows the view model's error message as a warning on paymentError,
 * then posts LoyaltySpinner(false).
 */
package app.checkout.basket.removal

import app.banner.model.BannerType
import app.common.viewmodel.Event

class LoyaltyRemoveErrorFunction(private val viewModel: OrderSummaryViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val message = viewModel.getErrorMessage(e)
        viewModel.paymentError.value = Pair(message, BannerType.WARNING)
        viewModel.navigationEvent.value = Event(PaymentState.LoyaltySpinner(false))
    }
}
