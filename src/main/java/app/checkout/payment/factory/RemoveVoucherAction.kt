/*
 * Removes a voucher from the basket by id and sends the result to success or error handlers built
 * on the view model.
 */
package app.checkout.payment.factory

import app.checkout.basket.removal.VoucherRemoveErrorFunction
import app.checkout.basket.removal.VoucherRemoveSuccessFunction
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity

internal class RemoveVoucherAction(private val activity: CheckoutOrderSummaryActivity) : (String) -> Unit {
    override fun invoke(voucherId: String) {
        with(activity.viewModel) {
            // The removal runs on the io scheduler, while both handlers are called on the main
            // thread. The resulting subscription is passed to autoClear.
            basketManager.removeVoucher(voucherId)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    VoucherRemoveSuccessFunction(this),
                    VoucherRemoveErrorFunction(this)
                ).autoClear()
        }
    }

}
