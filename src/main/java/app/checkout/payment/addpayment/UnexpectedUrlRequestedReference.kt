/*
 * Forwards an off-host URL to the activity, fitting the onUnexpectedUrlRequested callback of both
 * web clients.
 */
package app.checkout.payment.addpayment

import com.renmero.mobile.android.feature.checkout.ui.payment.AddPaymentMethodActivity

internal class UnexpectedUrlRequestedReference(
    private val activity: AddPaymentMethodActivity
) : (String) -> Unit {

    override fun invoke(url: String) {
        activity.onUnexpectedUrlRequested(url)
    }
}
