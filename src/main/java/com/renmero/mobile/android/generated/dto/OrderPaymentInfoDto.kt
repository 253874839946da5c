/*
 * Holds an order's payment details as read from JSON: alias, method, payment id, payment status
 * and an updatable flag. Every one of them may be null. Equality and hashing cover all five in the
 * same order. An instance where every value is null equals any other such instance and hashes to
 * 0, because folding five nulls gives 31*0+0 at each step.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class OrderPaymentInfoDto(
    @SerializedName(value = "alias")
    val alias: String?,
    @SerializedName(value = "isFundingInstrumentUpdatable")
    val isFundingInstrumentUpdatable: Boolean?,
    @SerializedName(value = "method")
    val method: String?,
    @SerializedName(value = "paymentId")
    val paymentId: String?,
    @SerializedName(value = "paymentStatus")
    val paymentStatus: String?
) {
    override fun toString() = "OrderPaymentInfoDto(" +
        "paymentId=$paymentId, " +
        "paymentStatus=$paymentStatus, " +
        "method=$method, " +
        "alias=$alias, " +
        "isFundingInstrumentUpdatable=$isFundingInstrumentUpdatable" +
        ")"

    /**
     * Every property is nullable, and Kotlin's == returns true when both sides are null. So two
     * empty payment infos compare equal, while a null on one side against a value on the other is
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderPaymentInfoDto) return false
        return paymentId == other.paymentId &&
            paymentStatus == other.paymentStatus &&
            method == other.method &&
            alias == other.alias &&
            isFundingInstrumentUpdatable == other.isFundingInstrumentUpdatable
    }

    /**
     * The order is paymentId, paymentStatus, method, alias, then the flag. If only paymentId has
     * hash h, the fold gives h*31^4, wrapping on Int overflow.
     */
    override fun hashCode() =
        listOf(
            paymentId,
            paymentStatus,
            method,
            alias,
            isFundingInstrumentUpdatable
        ).fold(0) { acc, i -> 31 * acc + (i?.hashCode() ?: 0) }
}
