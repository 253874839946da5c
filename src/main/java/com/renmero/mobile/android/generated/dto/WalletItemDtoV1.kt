/*
 * Describes one payment entry in a wallet, as read from JSON: its item id, funding instrument id,
 * default and expired flags, method and type strings, and an optional title, expiry month and
 * expiry year. All nine fields are private and take part in toString, equals and hashCode, so a
 * new field has to be added to all three methods to be printed, compared and hashed.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class WalletItemDtoV1(
    @SerializedName("walletItemId")
    private val walletItemId: String,
    @SerializedName("fundingInstrumentId")
    private val fundingInstrumentId: String,
    @SerializedName("default")
    private val default: Boolean,
    @SerializedName("method")
    private val method: String,
    @SerializedName("type")
    private val type: String,
    @SerializedName("expired")
    private val expired: Boolean,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("expiryMonth")
    private val expiryMonth: String?,
    @SerializedName("expiryYear")
    private val expiryYear: String?
) {
    override fun toString(): String {
        return "WalletItemDtoV1(walletItemId=$walletItemId, " +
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
        // The comparison stops at the first field that differs. The nullable title, expiryMonth
        // and expiryYear match when both sides are null.
        return other is WalletItemDtoV1 &&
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
     * Nine steps of result = 31 * result + h. If all strings are null and both flags are false,
     * the result stays 0. If only expired is true, the result is 1 after that step, and the three
     * later steps give 31^3 = 29791.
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
