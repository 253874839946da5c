/*
 * Describes one order-level promotion: its type text, Money saving, description and optional
 * promoId. Equality and hashing cover all four properties. A null promoId adds 0 to the hash, so
 * two promotions that differ only by one having no promoId still get different results from
 * equals.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class OrderLevelPromotionDto(
    @SerializedName(value = "description")
    val description: String,
    @SerializedName(value = "promoId")
    val promoId: String?,
    @SerializedName(value = "saving")
    val saving: Money,
    @SerializedName(value = "type")
    val type: String
) {
    override fun toString() = "OrderLevelPromotionDto(" +
        "type=$type, " +
        "saving=$saving, " +
        "description=$description, " +
        "promoId=$promoId" +
        ")"

    /**
     * type is compared as raw text, so labels that differ in case or spelling are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderLevelPromotionDto) return false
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

    /**
     * The nested enum lists four labels. The type property stays a String holding the received
     * text as it is.
     */
    enum class Type {
        LOYALTY,
        PROMOTION,
        LOYALTY_EARNING,
        UNKNOWN;

        /**
         * The empty companion object lets other code declare extension functions that are called
         * as Type.someFunction().
         */
        companion object
    }
}
