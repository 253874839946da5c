/*
 * Base Epoxy model holding an optional saved payment method for subclasses to bind.
 */
package app.checkout.payment.epoxy

import android.view.View
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.airbnb.epoxy.EpoxyModel

abstract class SavedPaymentMethodModel<T : View?> : EpoxyModel<T>() {
    @JvmField
    var savedPaymentMethod: PaymentMethod.Saved? = null
}
