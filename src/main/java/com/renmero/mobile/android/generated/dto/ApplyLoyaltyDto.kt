/*
 * Holds the intended number of loyalty points as one non-nullable Int.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ApplyLoyaltyDto(
    @SerializedName("intendedPoints") public val intendedPoints: Int
)
