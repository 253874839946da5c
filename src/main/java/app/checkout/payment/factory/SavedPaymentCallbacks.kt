/*
 * Supplies a factory function that binds the controller callbacks and one saved method into a new
 * PaymentMethodClickListener on each call.
 */
package app.checkout.payment.factory

import android.view.View
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.renmero.mobile.android.feature.checkout.ui.summary.PaymentMethodsEpoxyController

val savedPaymentClickFactory: (PaymentMethodsEpoxyController.Callbacks, PaymentMethod.Saved) -> View.OnClickListener =
    { callback, savedMethod -> PaymentMethodClickListener(callback, savedMethod) }
