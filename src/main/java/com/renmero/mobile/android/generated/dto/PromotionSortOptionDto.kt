/*
 * Holds one sort choice of a promotion: its id, its message text, and a nullable selected flag
 * that may be absent.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PromotionSortOptionDto(
	@SerializedName("sortOptionId") val sortOptionId: String,
	@SerializedName("message") val message: String,
	@SerializedName("selected") val selected: Boolean?
)
