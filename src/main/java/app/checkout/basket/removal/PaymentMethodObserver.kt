/*
 * Recomputes paymentEnabled from the selected payment method each time the observed value changes.
 */
package app.checkout.basket.removal

import androidx.lifecycle.Observer
import p.a.a.a.a0.i.checkout.PaymentMethods
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod

internal class PaymentMethodObserver(private val viewModel: OrderSummaryViewModel) : Observer<PaymentMethods?> {

    override fun onChanged(paymentMethods: PaymentMethods?) {
        // An unset value counts as disabled, so the first valid selection also fires tracking.
        val previousPaymentEnabled = viewModel.paymentEnabled.value ?: false
        // No selection gives false, a saved method counts only while unexpired, and unsaved and
        // external methods give true.
        val paymentEnabled = when (val method = paymentMethods?.selectedPaymentMethod) {
            null -> false
            is PaymentMethod.Saved -> !method.isExpired
            is PaymentMethod.Unsaved -> true
            is PaymentMethod.External -> true
        }

        // Reported only when a valid method becomes selected
        if (!previousPaymentEnabled && paymentEnabled) {
            viewModel.analyticsManager.trackAppClose()
        }
        viewModel.paymentEnabled.value = paymentEnabled
    }
}
