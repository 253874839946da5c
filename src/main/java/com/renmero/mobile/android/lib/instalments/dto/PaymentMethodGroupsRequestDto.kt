/*
 * Builds the request body for payment method groups from an amount, optional seller ids and a
 * concierge flag, compared by value.
 */
package com.renmero.mobile.android.lib.instalments.dto

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class PaymentMethodGroupsRequestDto(
    leftAtConcierge: Boolean,
    @SerializedName("amount") @NotNull private val amount: BigDecimal,
    @SerializedName("sellerIds") @Nullable private val sellerIds: List<String>?
) {
    /**
     * The plain constructor parameter is copied into its own annotated field, so it serializes
     * under leftAtConcierge like the other two values.
     */
    @SerializedName("leftAtConcierge")
    private val leftAtConcierge: Boolean = leftAtConcierge

    override fun hashCode(): Int {
        var result = leftAtConcierge.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + (sellerIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentMethodGroupsRequestDto(leftAtConcierge=$leftAtConcierge, " +
            "amount=$amount, sellerIds=$sellerIds)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodGroupsRequestDto) return false
        if (this.leftAtConcierge != other.leftAtConcierge) return false
        // BigDecimal equality includes scale, so amounts of 10.0 and 10.00 make unequal requests,
        // and their hashes differ as well.
        if (this.amount != other.amount) return false
        return this.sellerIds == other.sellerIds
    }
}
