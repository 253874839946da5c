/*
 * Maps a voucher JSON object, with its id, triggered flag, Money savings and promo id list, to an
 * immutable value whose equality and hash depend on all four fields together. Gson matches the
 * JSON keys through the @SerializedName annotations, so renaming a Kotlin property does not change
 * the wire format.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

import org.joda.money.Money

/**
 * The properties are private, so other Kotlin code can't read them; inside the class they are used
 * only by toString, equals and hashCode.
 */
class VoucherDto(
    @SerializedName("voucherId")
    private val voucherId: String,
    @SerializedName("triggered")
    private val triggered: Boolean,
    @SerializedName("savings")
    private val savings: Money,
    @SerializedName("promoIds")
    private val promoIds: List<String>
) {
    override fun toString(): String {
        return "VoucherDto(voucherId=$voucherId, " +
                "triggered=$triggered, " +
                "savings=$savings, " +
                "promoIds=$promoIds)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is VoucherDto &&
                this.voucherId == other.voucherId &&
                this.triggered == other.triggered &&
                this.savings == other.savings &&
                this.promoIds == other.promoIds
    }

    /**
     * Fields are folded in declaration order as result = 31 * result + h, with false counted as 0
     * and true as 1, so two vouchers that equals accepts produce the same hash.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (voucherId?.hashCode() ?: 0)
        result = 31 * result + (if (triggered) 1 else 0)
        result = 31 * result + (savings?.hashCode() ?: 0)
        result = 31 * result + (promoIds?.hashCode() ?: 0)
        return result
    }
}
