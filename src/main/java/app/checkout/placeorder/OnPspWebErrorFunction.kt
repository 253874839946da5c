/*
 * Handles a PSP web 3DS error by finishing the checkout activity as failed, passing the localized
 * 3DS error message.
 */
package app.checkout.placeorder

import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.ui.place.CheckoutPlaceOrderActivity

class OnPspWebErrorFunction(
    private val activity: CheckoutPlaceOrderActivity
) : () -> Unit {

    override fun invoke() {
        activity.finishWithFailure(activity.getString(R.string.payment_three_d_secure_error))
    }
}
