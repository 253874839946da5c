package com.renmero.mobile.android.feature.recipes.data

/**
 * Only holds the item and collection mappers and declares no functions.
 */
class RecipesHomePageMapper(
    private val recipeItemMapper: RecipeItemMapper,
    private val recipeCollectionMapper: RecipeCollectionMapper,
)
