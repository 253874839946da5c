/*
 * Chooses the click listener for a saved payment method item; PaymentMethodsState uses it as its
 * clickListenerFactory.
 */
package app.checkout.payment.factory

import android.view.View
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.renmero.mobile.android.feature.checkout.ui.summary.PaymentMethodsEpoxyController

object PaymentMethodClickListenerFactory :
    (PaymentMethodsEpoxyController.Callbacks, PaymentMethod.Saved) -> View.OnClickListener? {

    /**
     * Expired methods get null instead of a listener. Any other method gets whatever
     * savedPaymentClickFactory returns for the same arguments.
     */
    override fun invoke(
        callbacks: PaymentMethodsEpoxyController.Callbacks,
        savedMethod: PaymentMethod.Saved
    ): View.OnClickListener? =
        if (savedMethod.isExpired) null else
            savedPaymentClickFactory.invoke(callbacks, savedMethod)

}
