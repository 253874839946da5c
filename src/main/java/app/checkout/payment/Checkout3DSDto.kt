/*
 * Gson-mapped response for a 3DS payment step, carrying psp and paymentId plus optional
 * DatacashDto and BraintreeDto sections.
 */
package app.checkout.payment

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

internal data class Checkout3DSDto(
    @SerializedName("psp") val psp: String?,
    @SerializedName("paymentId") val paymentId: String?,
    @SerializedName("datacash") val datacash: DatacashDto?,
    @SerializedName("braintree") val braintree: BraintreeDto?
) {

    /**
     * Carries url, redirectUrl and key/value parameters; every field is nullable, so absent JSON
     * keys read as null.
     */
    internal data class DatacashDto(
        @SerializedName("url") val url: String?,
        @SerializedName("redirectUrl") val redirectUrl: String?,
        @SerializedName("parameters") val parameters: List<ParameterDto>?
    ) {
        internal data class ParameterDto(
            @SerializedName("key") val key: String?,
            @SerializedName("value") val value: String?
        )
    }

    /**
     * Holds token, nonce and a joda Money amount, each nullable.
     */
    internal data class BraintreeDto(
        @SerializedName("token") val token: String?,
        @SerializedName("nonce") val nonce: String?,
        @SerializedName("amount") val amount: Money?
    )
}
