/*
 * Gson-mapped image with a url and alt text, both non-null strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RecipesImageDto(
	@SerializedName("url")
	val url: String,
	@SerializedName("altText")
	val altText: String
)
