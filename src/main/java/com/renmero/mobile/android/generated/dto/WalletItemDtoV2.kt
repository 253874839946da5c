/*
 * Holds the same nine wallet item fields under the same JSON keys as WalletItemDtoV1, but with
 * public properties that callers can read directly. It is the element type of
 * WalletDtoV2.walletItems, so its equals and hashCode decide when two wallets' item lists compare
 * equal.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class WalletItemDtoV2(
    @SerializedName("walletItemId")
    val walletItemId: String,
    @SerializedName("fundingInstrumentId")
    val fundingInstrumentId: String,
    @SerializedName("default")
    val default: Boolean,
    @SerializedName("method")
    val method: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("expired")
    val expired: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("expiryMonth")
    val expiryMonth: String?,
    @SerializedName("expiryYear")
    val expiryYear: String?
) {
    override fun toString(): String {
        return "WalletItemDtoV2(walletItemId=$walletItemId, " +
                "fundingInstrumentId=$fundingInstrumentId, " +
                "default=$default, " +
                "method=$method, " +
                "type=$type, " +
                "expired=$expired, " +
                "title=$title, " +
                "expiryMonth=$expiryMonth, " +
                "expiryYear=$expiryYear)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Boolean and String fields compare by value. A WalletItemDtoV1 with identical values is
        // not equal because of the type check.
        return other is WalletItemDtoV2 &&
                this.walletItemId == other.walletItemId &&
                this.fundingInstrumentId == other.fundingInstrumentId &&
                this.default == other.default &&
                this.method == other.method &&
                this.type == other.type &&
                this.expired == other.expired &&
                this.title == other.title &&
                this.expiryMonth == other.expiryMonth &&
                this.expiryYear == other.expiryYear
    }

    /**
     * Example: with only default true and every other field null or false, the result is 1 after
     * the default step, and the six later steps give 31^6 = 887503681. With real string hashes,
     * Int arithmetic wraps on overflow instead of throwing.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (walletItemId?.hashCode() ?: 0)
        result = 31 * result + (fundingInstrumentId?.hashCode() ?: 0)
        result = 31 * result + (if (default) 1 else 0)
        result = 31 * result + (method?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (if (expired) 1 else 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (expiryMonth?.hashCode() ?: 0)
        result = 31 * result + (expiryYear?.hashCode() ?: 0)
        return result
    }
}
