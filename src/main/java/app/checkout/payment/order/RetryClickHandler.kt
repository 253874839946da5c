/*
 * Sends a Retry action to the activity's view model on each call and ignores the Int argument it
 * receives.
 */
package app.checkout.payment.order

import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentActivity

internal class RetryClickHandler(private val activity: UpdateFailedPaymentActivity) : (Int) -> Unit {
    override fun invoke(value: Int) = activity.viewModel.handleEvent(
        UpdateFailedPaymentAction.Retry
    )
}
