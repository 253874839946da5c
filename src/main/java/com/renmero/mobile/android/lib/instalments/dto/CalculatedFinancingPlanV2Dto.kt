/*
 * Holds one calculated financing plan read from JSON, with Gson mapping each private field from
 * the key named in its SerializedName. Every field starts at a default, so keys missing from the
 * JSON keep the empty string, zero or null. Equality covers all eight fields, the hash is built
 * from the same fields in the same order, and toString gives a readable form for logs.
 */
package com.renmero.mobile.android.lib.instalments.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.FinancingPlanReference

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import org.joda.money.Money
import org.joda.time.DateTime

class CalculatedFinancingPlanV2Dto {
    /**
     * The JSON key retailerFinancingPlanId maps onto planId, so renaming the field is harmless but
     * changing the annotation breaks the mapping.
     */
    @SerializedName("retailerFinancingPlanId")
    @NotNull
    private val planId: String = ""

    @SerializedName("period")
    private val period: Int = 0

    @SerializedName("displayName")
    @NotNull
    private val displayName: String = ""

    @SerializedName("monthlyAmount")
    @Nullable
    private val monthlyAmount: Money? = null

    @SerializedName("totalAmount")
    @Nullable
    private val totalAmount: Money? = null

    @SerializedName("offerAvailabilityEnd")
    @Nullable
    private val offerAvailabilityEnd: DateTime? = null

    @SerializedName("description")
    @Nullable
    private val description: String? = null

    @SerializedName("financingProviders")
    @Nullable
    private val financingProviders: List<String>? = null

    /**
     * Stops at the first differing field; amounts and the date use their own equals, and a Joda
     * DateTime compares its chronology too, so the same instant in another zone counts as
     * different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculatedFinancingPlanV2Dto) return false
        if (this.planId != other.planId) return false
        if (this.period != other.period) return false
        if (this.displayName != other.displayName) return false
        if (this.monthlyAmount != other.monthlyAmount) return false
        if (this.totalAmount != other.totalAmount) return false
        if (this.offerAvailabilityEnd != other.offerAvailabilityEnd) return false
        if (this.description != other.description) return false
        if (this.financingProviders != other.financingProviders) return false
        return true
    }

    /**
     * Folds the fields in equals order with multiplier 31, and null fields add 0; for an
     * all-default instance the empty strings hash to 0 and period adds 0, so the result is 0.
     */
    override fun hashCode(): Int {
        var result = this.planId.hashCode()
        result = 31 * result + this.period
        result = 31 * result + this.displayName.hashCode()
        result = 31 * result + (this.monthlyAmount?.hashCode() ?: 0)
        result = 31 * result + (this.totalAmount?.hashCode() ?: 0)
        result = 31 * result + (this.offerAvailabilityEnd?.hashCode() ?: 0)
        result = 31 * result + (this.description?.hashCode() ?: 0)
        result = 31 * result + (this.financingProviders?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // planId is printed through FinancingPlanReference rather than as the raw string.
        return "CalculatedFinancingPlanV2Dto(planId=${FinancingPlanReference(planId)}, " +
            "period=$period, displayName=$displayName, monthlyAmount=$monthlyAmount, " +
            "totalAmount=$totalAmount, offerAvailabilityEnd=$offerAvailabilityEnd, " +
            "description=$description, financingProviders=$financingProviders)"
    }
}
