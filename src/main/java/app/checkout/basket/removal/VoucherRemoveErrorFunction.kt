/*
 * On a failed voucher removal, shows the error message as a warning on paymentError and posts
 * PaymentState.Done rather than a spinner event.
 */
package app.checkout.basket.removal

import app.banner.model.BannerType
import app.common.viewmodel.Event

class VoucherRemoveErrorFunction(private val viewModel: OrderSummaryViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val message = viewModel.getErrorMessage(e)
        viewModel.paymentError.value = Pair(message, BannerType.WARNING)
        viewModel.navigationEvent.value = Event(PaymentState.Done)
    }
}
