/*
 * Gson-mapped link between a retailer product id and an image id, both non-null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RepresentativeProductImageDto(
	@SerializedName("retailerProductId")
	val retailerProductId: String,
	@SerializedName("imageId")
	val imageId: String
)
