/*
 * Names a quantity restriction group by id and gives its contribution as a Double, so fractional
 * amounts are possible.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class QuantityRestrictionGroupDto(
	@SerializedName("quantityRestrictionGroupId") val quantityRestrictionGroupId: String,
	@SerializedName("contribution") val contribution: Double
)
