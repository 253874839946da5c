/*
 * Describes one product quantity change as an integer delta. The Kotlin defaults for featured and
 * analytics apply to constructor calls, not to Gson deserialization.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

data class BasketUpdateDto(
    @SerializedName("retailerProductId") val retailerProductId: RetailerProductReference,
    @SerializedName("delta") val delta: Int,
    @SerializedName("featured") val featured: Boolean = false,
    @SerializedName("analytics") val analytics: BasketUpdateAnalyticsDto? = null
)
