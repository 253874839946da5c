/*
 * Gson-mapped home-page section identified by id, with its type kept as raw text, both a
 * collections list and a recipes list, and a description that may be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RecipeHomePageEntityDto(
	@SerializedName("id") val id: String,
	@SerializedName("title") val title: String,
	@SerializedName("type") val type: String,
	@SerializedName("collections") val collections: List<RecipeCollectionDto>,
	@SerializedName("recipes") val recipes: List<RecipeDto>,
	@SerializedName("description") val description: String?
)
