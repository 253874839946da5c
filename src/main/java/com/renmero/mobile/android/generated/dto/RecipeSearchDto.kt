/*
 * Gson-mapped search results holding a list of RecipeDto items and a separately reported
 * totalRecipes count.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RecipeSearchDto(
	@SerializedName("recipes") val recipes: List<RecipeDto>,
	@SerializedName("totalRecipes") val totalRecipes: Int
)
