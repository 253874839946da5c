package app.checkout.wallet

import com.google.gson.annotations.SerializedName

/**
 * Gson body for saving a wallet item: the provider, the token and whether a card form is used.
 */
data class WalletItemRequestDto(
    @SerializedName("psp") val psp: String,
    @SerializedName("token") val token: String,
    @SerializedName("usesCardForm") val usesCardForm: Boolean
)
