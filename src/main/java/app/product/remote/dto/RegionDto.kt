/*
 * Region ids and retailer name from JSON; each field defaults to null, so RegionDto() is valid.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName

data class RegionDto(
    @SerializedName("regionId") val regionId: String? = null,
    @SerializedName("retailerRegionId") val retailerRegionId: String? = null,
    @SerializedName("retailerRegionName") val retailerRegionName: String? = null
)
