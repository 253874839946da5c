/*
 * Picks a display payment method from a payment info DTO, reading labels from string resources;
 * checks run in order: unsaved instrument, PayPal billing agreement, then card.
 */
package app.domain.mapper

import android.content.res.Resources
import app.product.remote.dto.PaymentInfoDto
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.PaymentMethodType

class PaymentMethodMapper(val resources: Resources) {

    fun toPaymentMethodType(dto: PaymentInfoDto?): PaymentMethodType? {
        return if (dto == null) {
            null
        } else if (dto.nonSavedFundingInstrument == true) {
            PaymentMethodType.NotSaved(
                resources.getString(R.string.payment_method_unsaved_value)
            )
        } else if (dto.method.equals("PAYPAL_BILLING_AGREEMENT", ignoreCase = true)) {
            PaymentMethodType.Paypal(resources.getString(R.string.paypal))
        } else {
            // A card needs a non-empty cardType, else null; e.g. "VISA" with lastFourDigits null
            // or empty shows "VISA ****".
            dto.cardType?.takeIf { it.isNotEmpty() }?.let { cardType ->
                PaymentMethodType.Card(
                    "$cardType ${dto.lastFourDigits?.takeUnless { it.isEmpty() } ?: "****"}"
                )
            }
        }
    }
}
