/*
 * Maps any exception it is given to a Retry action on the activity's view model, ignoring the
 * exception itself.
 */
package app.checkout.payment.order

import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentActivity

internal class ErrorHandler(private val activity: UpdateFailedPaymentActivity) :
    (@ParameterName(name = "it") Exception) -> Unit {
    override fun invoke(it: Exception) = activity.viewModel.handleEvent(
        UpdateFailedPaymentAction.Retry
    )
}
