/*
 * Represents a voucher read from the JSON keys id, description and amount, with a Money amount,
 * and treats two vouchers as equal only when all three values match.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

import org.joda.money.Money

class VoucherDtoV1(
    @SerializedName("id")
    private val id: String,
    @SerializedName("description")
    private val description: String,
    @SerializedName("amount")
    private val amount: Money
) {
    override fun toString(): String {
        return "VoucherDtoV1(id=$id, " +
                "description=$description, " +
                "amount=$amount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is VoucherDtoV1 &&
                this.id == other.id &&
                this.description == other.description &&
                this.amount == other.amount
    }

    /**
     * Each step multiplies the running result by 31 before adding the next field's hash, so
     * swapping the values of two fields changes the hash, and a null field adds 0 instead of
     * throwing.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }
}
