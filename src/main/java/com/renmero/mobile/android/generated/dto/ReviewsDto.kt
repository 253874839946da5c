/*
 * Gson-mapped reviews payload; reviewCount is taken as sent, so it need not equal reviews.size.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ReviewsDto(
    @field:SerializedName("reviews")
    val reviews: List<ReviewsReviewDto>,
    @field:SerializedName("metadata")
    val metadata: ReviewsMetadataDto,
    @field:SerializedName("ratingHistogram")
    val ratingHistogram: List<Int>,
    @field:SerializedName("reviewCount")
    val reviewCount: Int
)
