/*
 * Gson model of a wallet response: an external flag and a nullable list of items. Each item holds
 * the item's identifiers, default and expired flags, and a display title and expiry, and several
 * JSON keys are renamed onto clearer property names.
 */
package app.checkout.wallet

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.PaymentMethodReference

/**
 * items has a declared default of null rather than an empty list, so callers must handle null when
 * walletItems is missing.
 */
data class WalletDto(
    @SerializedName("externalWallet") var isExternal: Boolean = false,
    @SerializedName("walletItems") var items: List<WalletItemDto>? = null
) {
    /**
     * Expiry month and year stay strings, and title maps to displayablePaymentInfo.
     */
    data class WalletItemDto(
        @SerializedName("walletItemId") var paymentId: PaymentMethodReference? = null,
        @SerializedName("fundingInstrumentId") var fundingInstrumentId: String? = null,
        @SerializedName("default") var defaultMethod: Boolean = false,
        @SerializedName("type") var paymentType: String? = null,
        @SerializedName("title") var displayablePaymentInfo: String? = null,
        @SerializedName("method") var paymentMethod: String? = null,
        @SerializedName("expiryMonth") var expiryMonth: String? = null,
        @SerializedName("expiryYear") var expiryYear: String? = null,
        @SerializedName("expired") var expired: Boolean = false
    )
}
