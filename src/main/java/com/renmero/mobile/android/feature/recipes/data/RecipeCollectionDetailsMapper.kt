/*
 * Holds an item mapper and a collection mapper but defines no behaviour of its own.
 */
package com.renmero.mobile.android.feature.recipes.data

public class RecipeCollectionDetailsMapper(
    private val recipeItemMapper: RecipeItemMapper,
    private val recipeCollectionMapper: RecipeCollectionMapper,
)
