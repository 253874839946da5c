/*
 * Gson-mapped region holding a regionId plus a retailer region id and name, all non-null strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RegionDto(
	@SerializedName("regionId")
	val regionId: String,
	@SerializedName("retailerRegionId")
	val retailerRegionId: String,
	@SerializedName("retailerRegionName")
	val retailerRegionName: String
)
