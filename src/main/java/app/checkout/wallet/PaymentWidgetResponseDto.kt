package app.checkout.wallet

import com.google.gson.annotations.SerializedName

/**
 * Gson response holding the widget redirect URL, which is null when it is absent.
 */
data class PaymentWidgetResponseDto(@SerializedName("redirectUrl") var redirectUrl: String? = null)
