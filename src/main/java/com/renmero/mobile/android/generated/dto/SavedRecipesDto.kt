/*
 * Saved recipes list with a total that is read as sent, not derived from recipes.size.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class SavedRecipesDto(
    @field:SerializedName("recipes")
    val recipes: List<RecipeDto>,
    @field:SerializedName("totalRecipes")
    val totalRecipes: Int
)
