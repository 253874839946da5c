/*
 * Performs the same reload as a view click handler: it passes the activity's event id to
 * onPaymentPageOpened and does nothing while that id is null.
 */
package app.checkout.payment.factory

import android.view.View
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity

internal class ReloadOnClick(
    private val activity: CheckoutOrderSummaryActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.eventId?.let {
            activity.viewModel.onPaymentPageOpened(it)
        }
    }
}
