/*
 * Receives the redirect string that ends a Datacash 3DS challenge. It hides the web view, shows a
 * loading dialog, and then forwards the string to the view model together with the challenge's
 * payment id.
 */
package app.checkout.payment.order

import android.view.View
import android.webkit.WebView
import app.checkout.payment.order.UpdateFailedPaymentState.NavEvent.Datacash3DS
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentActivity

internal class DatacashRedirectHandler(
    private val activity: UpdateFailedPaymentActivity,
    private val challenge: Datacash3DS
) : (@ParameterName(name = "it") String) -> Unit {
    override fun invoke(it: String) {
        activity.findViewById<WebView>(R.id.webView).visibility = View.GONE
        activity.showLoadingDialog(
            activity.getString(R.string.checkout_order_summary_place_order_loading_title),
            activity.getString(R.string.update_failed_payment_update_message)
        )
        // The web view is hidden and the dialog shown before the action is sent, so the challenge
        // page is gone by the time the view model starts handling the result.
        activity.viewModel.handleEvent(
            UpdateFailedPaymentAction.Datacash3DSChallengeComplete(
                challenge.paymentId.value,
                it
            )
        )
    }
}
