/*
 * Holds a loosely typed product property: group, name, type and value are all nullable strings, so
 * any of them can be missing.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PropertyDto(
	@SerializedName("group") val group: String?,
	@SerializedName("name") val name: String?,
	@SerializedName("type") val type: String?,
	@SerializedName("value") val value: String?
)
