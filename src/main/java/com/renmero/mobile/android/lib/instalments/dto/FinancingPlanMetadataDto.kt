/*
 * Wraps a list of calculated financing plans and a lump-sum display flag read by Gson, with value
 * equality over both.
 */
package com.renmero.mobile.android.lib.instalments.dto

import com.google.gson.annotations.SerializedName

import org.jetbrains.annotations.NotNull

class FinancingPlanMetadataDto {
    @SerializedName("displayLumpSum")
    private val displayLumpSum: Boolean = false

    @SerializedName("options")
    @NotNull
    private val options: List<CalculatedFinancingPlanV2Dto> = emptyList()

    /**
     * For the defaults, false hashes to 1237 and an empty list to 1, giving 31 * 1237 + 1 = 38348.
     */
    override fun hashCode(): Int {
        var result = this.displayLumpSum.hashCode()
        result = 31 * result + this.options.hashCode()
        return result
    }

    /**
     * options compares element by element through CalculatedFinancingPlanV2Dto.equals, so the same
     * plans in another order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancingPlanMetadataDto) return false
        if (this.displayLumpSum != other.displayLumpSum) return false
        if (this.options != other.options) return false
        return true
    }

    override fun toString(): String {
        return "FinancingPlanMetadataDto(displayLumpSum=$displayLumpSum, options=$options)"
    }
}
