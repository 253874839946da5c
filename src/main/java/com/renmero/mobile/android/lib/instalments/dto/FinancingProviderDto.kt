/*
 * Describes a financing provider read from JSON: its identifier, an optional name and the plans it
 * offers, with value equality and a string form for logs.
 */
package com.renmero.mobile.android.lib.instalments.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.FinancingPlanReference
import com.renmero.mobile.android.core.common.reference.FinancingProviderReference

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class FinancingProviderDto {
    @SerializedName("retailerFinancingProviderId")
    @NotNull
    private val id: String = ""

    @SerializedName("name")
    @Nullable
    private val name: String? = null

    /**
     * Elements are typed as FinancingPlanReference, not String, so list equality and hashing
     * depend on that type's equals and hashCode.
     */
    @SerializedName("retailerFinancingPlanIds")
    @NotNull
    private val planIds: List<FinancingPlanReference> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancingProviderDto) return false
        if (this.id != other.id) return false
        if (this.name != other.name) return false
        if (this.planIds != other.planIds) return false
        return true
    }

    /**
     * A null name adds 0, and the list hash depends on its elements and their order.
     */
    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + (this.name?.hashCode() ?: 0)
        result = 31 * result + this.planIds.hashCode()
        return result
    }

    override fun toString(): String {
        // The id is wrapped in FinancingProviderReference for printing, while planIds print
        // through their own toString.
        return "FinancingProviderDto(id=${FinancingProviderReference(id)}, name=$name, planIds=$planIds)"
    }
}
