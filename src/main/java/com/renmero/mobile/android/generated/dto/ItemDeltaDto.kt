/*
 * Describes a change to one retailer product as an integer delta, with an optional featured flag
 * and optional ItemAnalyticsDto; ItemDraftDeltaDto has the same fields except analytics.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ItemDeltaDto(
    @SerializedName("retailerProductId")
    val retailerProductId: String,
    @SerializedName("delta")
    val delta: Int,
    @SerializedName("featured")
    val featured: Boolean?,
    @SerializedName("analytics")
    val analytics: ItemAnalyticsDto?
)
