/*
 * Search outcome that pairs the matched recipe items with a separately reported total count.
 */
package com.renmero.mobile.android.feature.recipes.domain.model

data class RecipeSearchResult(
    val totalRecipes: Int,
    val recipeSearchList: List<RecipeItem>
)
