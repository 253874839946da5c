/*
 * One review from the reviews list, mapped by Gson; createdDate needs a Joda DateTime adapter on
 * the Gson instance.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Fields typed nullable may be missing from the JSON and arrive as null; rating is stored as sent
 * with no range check, and retailerResponse nests a ReviewsRetailerResponseDto.
 */
data class ReviewsReviewDto(
    @field:SerializedName("headline")
    val headline: String,
    @field:SerializedName("locale")
    val locale: String,
    @field:SerializedName("rating")
    val rating: Int,
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("nickname")
    val nickname: String,
    @field:SerializedName("createdDate")
    val createdDate: DateTime,
    @field:SerializedName("comments")
    val comments: String?,
    @field:SerializedName("retailerResponse")
    val retailerResponse: ReviewsRetailerResponseDto?,
    @field:SerializedName("isVerifiedBuyer")
    val isVerifiedBuyer: Boolean?,
    @field:SerializedName("helpfulVotes")
    val helpfulVotes: Int?,
    @field:SerializedName("customerFoundReviewHelpful")
    val customerFoundReviewHelpful: Boolean?
)
