/*
 * Handles the user cancelling 3DS by finishing the checkout activity as failed, passing the
 * localized cancellation message.
 */
package app.checkout.placeorder

import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.ui.place.CheckoutPlaceOrderActivity

class OnUserCancelledFunction(
    private val activity: CheckoutPlaceOrderActivity
) : () -> Unit {

    override fun invoke() {
        activity.finishWithFailure(activity.getString(R.string.payment_three_d_secure_cancelled))
    }
}
