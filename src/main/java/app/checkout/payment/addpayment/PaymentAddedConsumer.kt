/*
 * Publishes PaymentAdded with the success string and the saved payment method; the stream must
 * emit a PaymentMethod.Saved or the cast throws ClassCastException.
 */
package app.checkout.payment.addpayment

import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import io.reactivex.functions.Consumer

class PaymentAddedConsumer<T>(
    private val viewModel: AddPaymentViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        val paymentAdded = t as PaymentMethod.Saved
        viewModel.widgetState.value = PaymentWidgetState.PaymentAdded(
            viewModel.resources.getString(R.string.checkout_payment_widget_add_payment_successful),
            paymentAdded
        )
    }
}
