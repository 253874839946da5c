package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/** A review helpfulness vote to submit. */
data class SubmitReviewHelpfulnessDto(
    /** A review identifier */
    @SerializedName("reviewId")
    val reviewId: String,
)
