/*
 * Summarises a recipe for listings with less data than RecipeDetails; its own Servings holds only
 * a count, with no calories.
 */
package com.renmero.mobile.android.feature.recipes.domain.model

import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference

data class RecipeItem(
    val recipeId: RecipeIdReference,
    val title: String,
    val totalTimeMinutes: Int,
    val image: String,
    val servings: Servings?,
) {
    data class Servings(
        val number: Int,
    )
}
