/*
 * Gson-mapped translated review text with non-null comments and headline strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ReviewTranslationDto(
	@SerializedName("comments")
	val comments: String,
	@SerializedName("headline")
	val headline: String
)
