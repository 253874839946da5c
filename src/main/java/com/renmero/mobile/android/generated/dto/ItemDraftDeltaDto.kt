/*
 * Carries the same retailer product id, integer delta and nullable featured flag as ItemDeltaDto,
 * but has no analytics object.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ItemDraftDeltaDto(
    @SerializedName("retailerProductId")
    val retailerProductId: String,
    @SerializedName("delta")
    val delta: Int,
    @SerializedName("featured")
    val featured: Boolean?
)
