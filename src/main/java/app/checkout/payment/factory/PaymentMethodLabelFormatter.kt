/*
 * Builds the text label shown for a saved payment method and marks expired methods.
 */
package app.checkout.payment.factory

import android.content.res.Resources
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod

/**
 * Generate labels for payment method items
 */
class PaymentMethodLabelFormatter(val resources: Resources) {

    val doubleSpacing = resources.getDimensionPixelOffset(R.dimen.spacing_double)

    fun formatLabel(
        savedMethod: PaymentMethod.Saved
    ): String =
        if (savedMethod.isExpired)
            /**
             * For an expired method named Card, the label is Card, then " - ", then the localized
             * expired notice. A non-expired method shows its display name alone.
             */
            savedMethod.displayName + " - " + resources.getString(R.string.payment_method_expired_notice)
        else savedMethod.displayName

}
