/*
 * Gson-mapped recipe summary used in collection, search and home-page lists, whose image is a
 * plain string rather than a RecipesImageDto.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RecipeDto(
	@SerializedName("recipeId") val recipeId: String,
	@SerializedName("title") val title: String,
	@SerializedName("totalTimeMinutes") val totalTimeMinutes: Int,
	@SerializedName("image") val image: String,
	@SerializedName("servings") val servings: ServingsDto?
)
