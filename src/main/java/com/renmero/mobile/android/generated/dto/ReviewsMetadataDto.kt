/*
 * Sort choices and paging value for reviews; nextPage is null when the JSON omits it.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ReviewsMetadataDto(
    @field:SerializedName("sortOptions")
    val sortOptions: List<ReviewsMetadataSortOptionsDto>,
    @field:SerializedName("nextPage")
    val nextPage: String? = null
)
