/*
 * Holds the same four voucher fields under the same JSON keys as VoucherDto, but as a separate
 * type. Because equals requires other to be a VoucherDto2, a VoucherDto with identical values is
 * never equal to it.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

import org.joda.money.Money

class VoucherDto2(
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
        return "VoucherDto2(voucherId=$voucherId, " +
                "triggered=$triggered, " +
                "savings=$savings, " +
                "promoIds=$promoIds)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // promoIds is compared element by element in order, so the same ids in a different order
        // make two vouchers unequal.
        return other is VoucherDto2 &&
                this.voucherId == other.voucherId &&
                this.triggered == other.triggered &&
                this.savings == other.savings &&
                this.promoIds == other.promoIds
    }

    /**
     * The ?. guards make a null field add 0 instead of throwing; for example, with every object
     * field null and triggered false, each step is 31*0+0 and the result is 0.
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
