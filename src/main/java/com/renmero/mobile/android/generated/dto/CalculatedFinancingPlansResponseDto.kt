/*
 * Holds the Gson-parsed financing plans response, pairing computed plans with fixed plans as two
 * separate lists.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class CalculatedFinancingPlansResponseDto(@SerializedName("calculatedFinancingPlans") val calculatedFinancingPlans: List<CalculatedFinancingPlanDto>, @SerializedName("fixedFinancingPlans") val fixedFinancingPlans: List<FixedPlanInfoDto>)
