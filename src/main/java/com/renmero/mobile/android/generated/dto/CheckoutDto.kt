/*
 * Holds two checkout flags, a minimum threshold as Money and a nested FulfillmentDto, all private
 * and filled from JSON. Equality, hashing and toString all run over these four fields. fulfillment
 * is compared through FulfillmentDto's own equals.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class CheckoutDto {
    /**
     * Both flags default to false, so a reply without "canCheckout" or "basketAboveThreshold"
     * reads as false.
     */
    @SerializedName("canCheckout")
    private var canCheckout: Boolean = false

    @SerializedName("basketAboveThreshold")
    private var basketAboveThreshold: Boolean = false

    @SerializedName("minimumCheckoutThreshold")
    private var minimumCheckoutThreshold: Money? = null

    @SerializedName("fulfillment")
    private var fulfillment: FulfillmentDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutDto) return false

        return canCheckout == other.canCheckout &&
               basketAboveThreshold == other.basketAboveThreshold &&
               minimumCheckoutThreshold == other.minimumCheckoutThreshold &&
               fulfillment == other.fulfillment
    }

    override fun hashCode(): Int {
        // Each flag enters the hash as 1 or 0. With canCheckout true and everything else false or
        // null, the steps give 1, 31, 961 and 29791.
        var result = if (canCheckout) 1 else 0
        result = 31 * result + (if (basketAboveThreshold) 1 else 0)
        result = 31 * result + (minimumCheckoutThreshold?.hashCode() ?: 0)
        result = 31 * result + (fulfillment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CheckoutDto(" +
               "canCheckout=" + canCheckout + ", " +
               "basketAboveThreshold=" + basketAboveThreshold + ", " +
               "minimumCheckoutThreshold=" + minimumCheckoutThreshold + ", " +
               "fulfillment=" + fulfillment + ")"
    }
}
