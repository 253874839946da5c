/*
 * Gson-mapped review helpfulness made of a review id, whether the customer found it helpful, and
 * an optional vote count.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ReviewHelpfulnessDto(
	@SerializedName("id")
	val id: String,
	@SerializedName("customerFoundReviewHelpful")
	val customerFoundReviewHelpful: Boolean,
	@SerializedName("helpfulVotes")
	val helpfulVotes: Int?
)
