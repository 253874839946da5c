/*
 * Gson-mapped home page made of a list of RecipeHomePageEntityDto sections and an optional
 * RecipesImageDto image.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RecipeHomePageDto(
	@SerializedName("homePageEntities") val homePageEntities: List<RecipeHomePageEntityDto>,
	@SerializedName("image") val image: RecipesImageDto?
)
