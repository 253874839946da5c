/*
 * Reports the payment page as opened again to the view model, using the activity's event id. When
 * that id is null, it does nothing.
 */
package app.checkout.payment.factory

import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity

internal class ReloadAction(
    private val activity: CheckoutOrderSummaryActivity
) :
    () -> Unit {

    override fun invoke() {
        activity.eventId?.let {
            activity.viewModel.onPaymentPageOpened(it)
        }
    }
}
