/*
 * Holds one order as read from JSON, with each key bound to a property by Gson's @SerializedName.
 * Prices are Joda-Money values, and buyback, tax, payment and delivery data sit in nested objects.
 * Properties are read-only after construction. toString, equals and hashCode are written out by
 * hand and cover the same nineteen properties, so equal instances always hash alike and can be
 * used safely as set members or map keys.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * The declared types are the nullability contract. id, status, statusMessage, every Money total,
 * buybacks, taxesTotals and orderLevelPromotions are non-null. The flags, items, delivery,
 * paymentInfo and localisedDeliveryStartDate may be null.
 */
class OrderDtoV1(
    @SerializedName(value = "buybacks")
    val buybacks: OrdersBuybacksDto,
    @SerializedName(value = "delivery")
    val delivery: OrderDeliveryDtoV1?,
    @SerializedName(value = "external")
    val external: Boolean?,
    @SerializedName(value = "finalPrice")
    val finalPrice: Money,
    @SerializedName(value = "grossTotal")
    val grossTotal: Money,
    @SerializedName(value = "hasReceipt")
    val hasReceipt: Boolean?,
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "isEditable")
    val isEditable: Boolean?,
    @SerializedName(value = "isRebookable")
    val isRebookable: Boolean?,
    @SerializedName(value = "items")
    val items: Int?,
    @SerializedName(value = "localisedDeliveryStartDate")
    val localisedDeliveryStartDate: DateTime?,
    @SerializedName(value = "netTotal")
    val netTotal: Money,
    @SerializedName(value = "orderLevelPromotions")
    val orderLevelPromotions: List<Any>,
    @SerializedName(value = "paymentInfo")
    val paymentInfo: OrderPaymentInfoDto?,
    @SerializedName(value = "retailPrice")
    val retailPrice: Money,
    @SerializedName(value = "status")
    val status: String,
    @SerializedName(value = "statusMessage")
    val statusMessage: String,
    @SerializedName(value = "taxesTotals")
    val taxesTotals: OrdersTaxesTotalsDto,
    @SerializedName(value = "totalPrice")
    val totalPrice: Money
) {
    /**
     * Prints the properties in a different order from the constructor. Nested objects print
     * through their own toString, and absent nullable values print as null.
     */
    override fun toString() = "OrderDtoV1(" +
        "id=$id, " +
        "retailPrice=$retailPrice, " +
        "finalPrice=$finalPrice, " +
        "totalPrice=$totalPrice, " +
        "taxesTotals=$taxesTotals, " +
        "status=$status, " +
        "statusMessage=$statusMessage, " +
        "buybacks=$buybacks, " +
        "orderLevelPromotions=$orderLevelPromotions, " +
        "grossTotal=$grossTotal, " +
        "netTotal=$netTotal, " +
        "isEditable=$isEditable, " +
        "isRebookable=$isRebookable, " +
        "paymentInfo=$paymentInfo, " +
        "items=$items, " +
        "delivery=$delivery, " +
        "external=$external, " +
        "localisedDeliveryStartDate=$localisedDeliveryStartDate, " +
        "hasReceipt=$hasReceipt" +
        ")"

    /**
     * Compares property by property with Kotlin's ==, which calls each value's equals and treats
     * two nulls as equal. Joda-Time DateTime equality also checks chronology and zone, so the same
     * instant in two zones makes the orders unequal. orderLevelPromotions must match element by
     * element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this is-check admits only OrderDtoV1 instances and keeps equals
        // symmetric.
        if (other !is OrderDtoV1) return false
        return id == other.id &&
            retailPrice == other.retailPrice &&
            finalPrice == other.finalPrice &&
            totalPrice == other.totalPrice &&
            taxesTotals == other.taxesTotals &&
            status == other.status &&
            statusMessage == other.statusMessage &&
            buybacks == other.buybacks &&
            orderLevelPromotions == other.orderLevelPromotions &&
            grossTotal == other.grossTotal &&
            netTotal == other.netTotal &&
            isEditable == other.isEditable &&
            isRebookable == other.isRebookable &&
            paymentInfo == other.paymentInfo &&
            items == other.items &&
            delivery == other.delivery &&
            external == other.external &&
            localisedDeliveryStartDate == other.localisedDeliveryStartDate &&
            hasReceipt == other.hasReceipt
    }

    /**
     * Folds the same values as equals into a base-31 polynomial, counting null as 0. For two
     * values hashing to 2 and 3, the fold gives 31*0+2=2, then 31*2+3=65. Int overflow wraps
     * silently, which does no harm to a hash.
     */
    override fun hashCode() =
        listOf(
            id,
            retailPrice,
            finalPrice,
            totalPrice,
            taxesTotals,
            status,
            statusMessage,
            buybacks,
            orderLevelPromotions,
            grossTotal,
            netTotal,
            isEditable,
            isRebookable,
            paymentInfo,
            items,
            delivery,
            external,
            localisedDeliveryStartDate,
            hasReceipt
        ).fold(0) { acc, i -> 31 * acc + (i?.hashCode() ?: 0) }
}
