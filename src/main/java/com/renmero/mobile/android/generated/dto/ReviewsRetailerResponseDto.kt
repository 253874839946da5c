/*
 * Retailer reply to a review; parsing createdDate needs a Gson adapter for Joda DateTime.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class ReviewsRetailerResponseDto(
    @field:SerializedName("response")
    val response: String,
    @field:SerializedName("createdDate")
    val createdDate: DateTime
)
