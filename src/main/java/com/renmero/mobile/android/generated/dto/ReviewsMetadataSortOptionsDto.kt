/*
 * One review sort option mapped by Gson; the id stays an opaque string and enabled is read as
 * sent.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ReviewsMetadataSortOptionsDto(
    @field:SerializedName("reviewSortOptionId")
    val reviewSortOptionId: String,
    @field:SerializedName("translation")
    val translation: String,
    @field:SerializedName("enabled")
    val enabled: Boolean
)
