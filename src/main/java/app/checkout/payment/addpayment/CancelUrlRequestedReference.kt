/*
 * Forwards a cancel request to the activity's onCancelUrlRequested, fitting the no-argument
 * callback of PaymentWebViewClient.
 */
package app.checkout.payment.addpayment

import com.renmero.mobile.android.feature.checkout.ui.payment.AddPaymentMethodActivity

internal class CancelUrlRequestedReference(
    private val activity: AddPaymentMethodActivity
) : () -> Unit {

    override fun invoke() {
        activity.onCancelUrlRequested()
    }
}
