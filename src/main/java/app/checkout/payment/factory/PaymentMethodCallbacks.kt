/*
 * Connects user actions in the payment methods list to the summary view model. Choosing a saved or
 * unsaved method updates the view model's selection, and the add action posts a navigation event.
 * Each selection is also announced for accessibility.
 */
package app.checkout.payment.factory

import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.PaymentMethodReference
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.PaymentMethodsEpoxyController
import app.common.viewmodel.Event
import app.checkout.basket.removal.PaymentState
import kotlinx.android.synthetic.main.activity_checkout_order_summary.*

internal class PaymentMethodCallbacks(
    private val activity: CheckoutOrderSummaryActivity
) :
    PaymentMethodsEpoxyController.Callbacks {

    override fun onPaymentMethodSelected(paymentId: PaymentMethodReference) {
        activity.viewModel.run {
            // Looks up the saved method whose reference matches paymentId in the current wallet
            // data. If there is no wallet data or nothing matches, null is passed as the
            // selection.
            selectPaymentMethod(walletData.value?.savedPaymentMethods?.firstOrNull { it.reference == paymentId })
        }
        activity.payment_methods_rv.announceForAccessibility(activity.getString(R.string.payment_method_selected_content_description))
    }

    override fun onAddPaymentMethodClicked() {
        activity.viewModel.navigationEvent.value =
            Event(PaymentState.Failed)
    }

    override fun onUnsavedPaymentMethodClicked() {
        activity.viewModel.run {
            selectPaymentMethod(PaymentMethod.Unsaved)
        }
        // For the unsaved choice, the announcement appends the non-saved payment warning after a
        // full stop and a space.
        activity.payment_methods_rv.announceForAccessibility(
            activity.getString(R.string.payment_method_selected_content_description) + ". " +
                activity.getString(
                    R.string.nspc_payment_warning
                )
        )
    }
}
