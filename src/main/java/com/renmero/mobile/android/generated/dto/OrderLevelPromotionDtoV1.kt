/*
 * Holds an order-level promotion: type text, Money saving, description and a promoId that may be
 * null. Value equality and a base-31 hash both run over the same four properties, so equal
 * instances always hash alike.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class OrderLevelPromotionDtoV1(
    @SerializedName(value = "description")
    val description: String,
    @SerializedName(value = "promoId")
    val promoId: String?,
    @SerializedName(value = "saving")
    val saving: Money,
    @SerializedName(value = "type")
    val type: String
) {
    override fun toString() = "OrderLevelPromotionDtoV1(" +
        "type=$type, " +
        "saving=$saving, " +
        "description=$description, " +
        "promoId=$promoId" +
        ")"

    /**
     * Checks exact-type membership first, so an OrderLevelPromotionDto2 with matching values is
     * never equal. After that it compares all four properties with null-safe ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderLevelPromotionDtoV1) return false
        return type == other.type &&
            saving == other.saving &&
            description == other.description &&
            promoId == other.promoId
    }

    /**
     * With promoId null, its step is 31*acc+0. The result is then just the first three values
     * folded and multiplied by 31.
     */
    override fun hashCode() =
        listOf(
            type,
            saving,
            description,
            promoId
        ).fold(0) { acc, i -> 31 * acc + (i?.hashCode() ?: 0) }
}
