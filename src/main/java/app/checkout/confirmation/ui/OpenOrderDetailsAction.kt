/*
 * Forwards a no-argument callback to the activity's static openOrderDetails, passing the activity
 * it holds.
 */
package app.checkout.confirmation.ui

import com.renmero.mobile.android.feature.checkout.ui.confirmation.view.CheckoutOrderConfirmationActivity

class OpenOrderDetailsAction(private val activity: CheckoutOrderConfirmationActivity) : () -> Unit {
    override fun invoke() {
        CheckoutOrderConfirmationActivity.openOrderDetails(activity)
    }
}
