/*
 * Holds an order-level promotion whose promoId, type, saving and description are all declared
 * non-null. toString, equals and hashCode put promoId first, so promotions with different ids fail
 * equals on the first comparison. The hash is a base-31 fold that still treats a null element as
 * 0.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class OrderLevelPromotionDtoV2(
    @SerializedName(value = "description")
    val description: String,
    @SerializedName(value = "promoId")
    val promoId: String,
    @SerializedName(value = "saving")
    val saving: Money,
    @SerializedName(value = "type")
    val type: String
) {
    override fun toString() = "OrderLevelPromotionDtoV2(" +
        "promoId=$promoId, " +
        "type=$type, " +
        "saving=$saving, " +
        "description=$description" +
        ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderLevelPromotionDtoV2) return false
        // Comparing promoId first makes equals return false at once for different promotions,
        // before the Money comparison runs.
        return promoId == other.promoId &&
            type == other.type &&
            saving == other.saving &&
            description == other.description
    }

    override fun hashCode() =
        listOf(
            promoId,
            type,
            saving,
            description
        ).fold(0) { acc, i -> 31 * acc + (i?.hashCode() ?: 0) }

    enum class Type {
        LOYALTY,
        PROMOTION,
        LOYALTY_EARNING,
        UNKNOWN;

        /**
         * The empty companion object lets other code add extension functions that read as
         * Type.someFunction().
         */
        companion object
    }
}
