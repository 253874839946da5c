/*
 * Holds a smaller order shape read from JSON. delivery, external, id, isEditable, status,
 * statusMessage and totalPrice are non-null, while the two messages and retailerRegionId may be
 * null. toString, equals and hashCode all cover the same ten properties. The hash folds values as
 * 31*acc+hash with null as 0. Mapping the flags to 1 or 0 still agrees with equals, because equal
 * flags give equal numbers.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class OrderDtoV2(
    @SerializedName(value = "delivery")
    val delivery: OrderDeliveryDtoV2,
    @SerializedName(value = "external")
    val external: Boolean,
    @SerializedName(value = "failedPaymentMessage")
    val failedPaymentMessage: String?,
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "isEditable")
    val isEditable: Boolean,
    @SerializedName(value = "retailerRegionId")
    val retailerRegionId: String?,
    @SerializedName(value = "status")
    val status: String,
    @SerializedName(value = "statusMessage")
    val statusMessage: String,
    @SerializedName(value = "totalPrice")
    val totalPrice: Money,
    @SerializedName(value = "underEditMessage")
    val underEditMessage: String?
) {
    override fun toString() = "OrderDtoV2(" +
        "id=$id, " +
        "status=$status, " +
        "statusMessage=$statusMessage, " +
        "isEditable=$isEditable, " +
        "external=$external, " +
        "delivery=$delivery, " +
        "totalPrice=$totalPrice, " +
        "underEditMessage=$underEditMessage, " +
        "failedPaymentMessage=$failedPaymentMessage, " +
        "retailerRegionId=$retailerRegionId" +
        ")"

    /**
     * isEditable and external are non-null, so they compare as plain Booleans.
     * failedPaymentMessage, underEditMessage and retailerRegionId count as equal when both sides
     * are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDtoV2) return false
        return id == other.id &&
            status == other.status &&
            statusMessage == other.statusMessage &&
            isEditable == other.isEditable &&
            external == other.external &&
            delivery == other.delivery &&
            totalPrice == other.totalPrice &&
            underEditMessage == other.underEditMessage &&
            failedPaymentMessage == other.failedPaymentMessage &&
            retailerRegionId == other.retailerRegionId
    }

    // Boolean flags contribute 1 or 0 to the hash
    override fun hashCode() =
        listOf(
            id,
            status,
            statusMessage,
            if (isEditable) 1 else 0,
            if (external) 1 else 0,
            delivery,
            totalPrice,
            underEditMessage,
            failedPaymentMessage,
            retailerRegionId
        ).fold(0) { acc, i -> 31 * acc + (i?.hashCode() ?: 0) }
}
