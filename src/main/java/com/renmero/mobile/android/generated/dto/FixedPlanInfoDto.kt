package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Response with metadata relevant to a financing plan
 */
data class FixedPlanInfoDto(
    @SerializedName("retailerFinancingPlanId")
    val retailerFinancingPlanId: String,

    @SerializedName("displayName")
    val displayName: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("linkDescription")
    val linkDescription: String,
)
