/*
 * A click listener bound to one saved payment method. A tap forwards that method's reference to
 * the callbacks' onPaymentMethodSelected, where the selection is resolved.
 */
package app.checkout.payment.factory

import android.view.View
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.renmero.mobile.android.feature.checkout.ui.summary.PaymentMethodsEpoxyController

/**
 * OnClickListener for a payment method item
 */
class PaymentMethodClickListener(
    private val callbacks: PaymentMethodsEpoxyController.Callbacks,
    private val savedMethod: PaymentMethod.Saved
) : View.OnClickListener {

    override fun onClick(view: View) {
        callbacks.onPaymentMethodSelected(savedMethod.reference)
    }
}
