/*
 * Declares a saved recipes mapper that holds a RecipeItemMapper and has no members.
 */
package com.renmero.mobile.android.feature.recipes.data

class SavedRecipesMapper(
    private val recipeItemMapper: RecipeItemMapper,
)
