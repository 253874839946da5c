/*
 * Gson request body for finishing a 3DS challenge. It carries the psp name, the payment id and
 * key/value details such as paRes and md.
 */
package app.checkout.payment

import com.google.gson.annotations.SerializedName

data class Complete3DSDto(
    @SerializedName("psp")
    val psp: String,
    @SerializedName("paymentId")
    val paymentId: String?,
    @SerializedName("details")
    val details: List<Complete3DSDtoDetail>?
) {

    data class Complete3DSDtoDetail(
        @SerializedName("key")
        val key: String?,
        @SerializedName("value")
        val value: String?
    )
}
