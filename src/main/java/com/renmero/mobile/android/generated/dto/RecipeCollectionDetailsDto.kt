/*
 * Gson-mapped detail view of one collection, carrying its title, description and image string
 * along with the RecipeDto entries it holds.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RecipeCollectionDetailsDto(
	@SerializedName("title") val title: String,
	@SerializedName("description") val description: String,
	@SerializedName("image") val image: String,
	@SerializedName("recipes") val recipes: List<RecipeDto>
)
