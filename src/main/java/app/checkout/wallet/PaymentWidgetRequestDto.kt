package app.checkout.wallet

import com.google.gson.annotations.SerializedName

/**
 * Gson request body naming the payment provider and the two URLs the widget returns to.
 */
data class PaymentWidgetRequestDto(
    @SerializedName("psp") var psp: String,
    @SerializedName("successUrl") var successUrl: String,
    @SerializedName("cancelUrl") var cancelUrl: String
)
