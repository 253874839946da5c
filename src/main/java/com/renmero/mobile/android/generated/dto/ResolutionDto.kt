/*
 * Gson-mapped width and height, each of which may be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ResolutionDto(
	@SerializedName("width")
	val width: Int?,
	@SerializedName("height")
	val height: Int?
)
