/*
 * Describes the second version of the payment method groups request, which adds an
 * includeFinancingPlans flag to the amount, seller ids and concierge flag.
 */
package com.renmero.mobile.android.lib.instalments.dto

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import org.jetbrains.annotations.Nullable

/**
 * There are no constructor arguments, so every field keeps its default of false or null unless
 * Gson or another reflective mapper writes it.
 */
class PaymentMethodGroupsV2RequestDto {

    @SerializedName("leftAtConcierge")
    private val leftAtConcierge: Boolean = false

    @SerializedName("amount")
    private val amount: BigDecimal? = null

    @SerializedName("sellerIds")
    @Nullable
    private val sellerIds: List<String>? = null

    @SerializedName("includeFinancingPlans")
    private val includeFinancingPlans: Boolean = false

    /**
     * For the defaults, false hashes to 1237, which becomes 38347 and then 1188757 after the two
     * null terms; 31 * 1188757 + 1237 gives 36852704.
     */
    override fun hashCode(): Int {
        var result = this.leftAtConcierge.hashCode()
        result = 31 * result + (this.amount?.hashCode() ?: 0)
        result = 31 * result + (this.sellerIds?.hashCode() ?: 0)
        result = 31 * result + this.includeFinancingPlans.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodGroupsV2RequestDto) return false
        if (this.leftAtConcierge != other.leftAtConcierge) return false
        if (this.amount != other.amount) return false
        if (this.sellerIds != other.sellerIds) return false
        return this.includeFinancingPlans == other.includeFinancingPlans
    }

    override fun toString(): String {
        return "PaymentMethodGroupsV2RequestDto(leftAtConcierge=$leftAtConcierge, " +
            "amount=$amount, sellerIds=$sellerIds, includeFinancingPlans=$includeFinancingPlans)"
    }
}
