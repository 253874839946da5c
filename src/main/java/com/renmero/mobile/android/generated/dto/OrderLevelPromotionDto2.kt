/*
 * Describes an order-level promotion with a type string, Money saving, description and nullable
 * promoId. toString, equals and hashCode all use the four properties in the same order. The hash
 * is 31*acc+hash over type, saving, description and promoId, with a null promoId adding 0 at the
 * last step.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class OrderLevelPromotionDto2(
    @SerializedName(value = "description")
    val description: String,
    @SerializedName(value = "promoId")
    val promoId: String?,
    @SerializedName(value = "saving")
    val saving: Money,
    @SerializedName(value = "type")
    val type: String
) {
    override fun toString() = "OrderLevelPromotionDto2(" +
        "type=$type, " +
        "saving=$saving, " +
        "description=$description, " +
        "promoId=$promoId" +
        ")"

    /**
     * The is-check admits only OrderLevelPromotionDto2, so an OrderLevelPromotionDto with
     * identical values is still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderLevelPromotionDto2) return false
        return type == other.type &&
            saving == other.saving &&
            description == other.description &&
            promoId == other.promoId
    }

    override fun hashCode() =
        listOf(
            type,
            saving,
            description,
            promoId
        ).fold(0) { acc, i -> 31 * acc + (i?.hashCode() ?: 0) }

    enum class Type {
        LOYALTY,
        PROMOTION,
        LOYALTY_EARNING,
        UNKNOWN;

        /**
         * The empty companion object gives other code a receiver for extension functions written
         * as Type.someFunction().
         */
        companion object
    }
}
