/*
 * Gson-mapped full recipe combining text fields, a structured image, ingredient and method lists
 * and a saved flag, with optional servings, timings and footer text.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class RecipeDetailsDto(
	@SerializedName("title") val title: String,
	@SerializedName("url") val url: String,
	@SerializedName("description") val description: String,
	@SerializedName("author") val author: String,
	@SerializedName("publishedDate") val publishedDate: DateTime,
	@SerializedName("image") val image: RecipesImageDto,
	@SerializedName("totalTimeMinutes") val totalTimeMinutes: Int,
	@SerializedName("ingredients") val ingredients: List<IngredientDto>,
	@SerializedName("method") val method: List<MethodDto>,
	@SerializedName("isSaved") val isSaved: Boolean,
	@SerializedName("servings") val servings: ServingsDto?,
	@SerializedName("prepTimeMinutes") val prepTimeMinutes: Int?,
	@SerializedName("cookingTimeMinutes") val cookingTimeMinutes: Int?,
	@SerializedName("footerText") val footerText: String?
)
