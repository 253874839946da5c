/*
 * Optional region identifiers read from JSON. Every field defaults to null, so Kotlin code can
 * build one with no arguments.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class RegionDto(
    @SerializedName("regionId") val regionId: String? = null,
    @SerializedName("retailerRegionId") val retailerRegionId: String? = null,
    @SerializedName("retailerRegionName") val retailerRegionName: String? = null,
)
