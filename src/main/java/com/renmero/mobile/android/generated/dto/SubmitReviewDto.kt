package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/** A review to submit. */
data class SubmitReviewDto(
    /** A rating value */
    @SerializedName("rating")
    val rating: Int,
    /** A headline value */
    @SerializedName("headline")
    val headline: String?,
    /** A comments value */
    @SerializedName("comments")
    val comments: String?,
    /** A nickname value */
    @SerializedName("nickname")
    val nickname: String?,
)
