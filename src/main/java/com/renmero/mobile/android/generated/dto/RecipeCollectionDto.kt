/*
 * Gson-mapped collection summary keyed by collectionId, where numberOfRecipes is a count read from
 * JSON rather than computed from a list.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RecipeCollectionDto(
	@SerializedName("collectionId") val collectionId: String,
	@SerializedName("title") val title: String,
	@SerializedName("image") val image: String,
	@SerializedName("numberOfRecipes") val numberOfRecipes: Int
)
