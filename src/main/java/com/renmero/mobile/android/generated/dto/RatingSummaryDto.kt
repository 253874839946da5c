/*
 * Gson-mapped rating summary, with the overall rating kept as a string beside an integer count.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RatingSummaryDto(
	@SerializedName("overallRating") val overallRating: String,
	@SerializedName("count") val count: Int
)
