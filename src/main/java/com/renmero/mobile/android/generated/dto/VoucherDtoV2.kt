/*
 * Carries a voucher id, title and Money amount parsed from JSON. voucherId and amount are public
 * for callers, while title stays private and appears only in toString and in the equality checks.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

import org.joda.money.Money

class VoucherDtoV2(
    @SerializedName("voucherId")
    val voucherId: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("amount")
    val amount: Money
) {
    override fun toString(): String {
        return "VoucherDtoV2(voucherId=$voucherId, " +
                "title=$title, " +
                "amount=$amount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Money equality takes the currency into account, so the same number in two currencies
        // makes two vouchers unequal.
        return other is VoucherDtoV2 &&
                this.voucherId == other.voucherId &&
                this.title == other.title &&
                this.amount == other.amount
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (voucherId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }
}
