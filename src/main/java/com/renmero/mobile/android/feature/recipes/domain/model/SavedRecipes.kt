package com.renmero.mobile.android.feature.recipes.domain.model

/**
 * Saved recipes held in a mutable ArrayList, paired with a separately reported total count.
 */
data class SavedRecipes(
    val recipes: ArrayList<RecipeItem>,
    val totalRecipes: Int
)
