/*
 * Request body for checkout that nests the chosen payment method reference under the JSON key
 * payment.
 */
package app.checkout.payment

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.PaymentMethodReference

data class CheckoutDto(
    @SerializedName("payment") val paymentDto: PaymentDto
) {
    data class PaymentDto(
        @SerializedName("paymentId") val paymentId: PaymentMethodReference
    )
}
