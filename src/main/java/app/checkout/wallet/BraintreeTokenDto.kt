package app.checkout.wallet

import com.google.gson.annotations.SerializedName

/**
 * Gson holder for the token, which is null when the response leaves it out.
 */
data class BraintreeTokenDto(@SerializedName("token") val token: String? = null)
