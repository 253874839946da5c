/*
 * Same three non-null string fields and JSON keys as RegionDto, declared as a separate type.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RegionDtoV1(
	@SerializedName("regionId")
	val regionId: String,
	@SerializedName("retailerRegionId")
	val retailerRegionId: String,
	@SerializedName("retailerRegionName")
	val retailerRegionName: String
)
