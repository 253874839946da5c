/*
 * Gson body listing retailer financing plan ids, together with an amount that is carried as a
 * string, not a number.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FinancingPlansRequestDto(
    @SerializedName("retailerFinancingPlanIds")
    private val retailerFinancingPlanIds: List<String>,

    @SerializedName("amount")
    private val amount: String,
)
