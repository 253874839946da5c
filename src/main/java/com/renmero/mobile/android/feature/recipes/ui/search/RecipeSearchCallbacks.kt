/*
 * Declares the events the recipe search screens report: basket adds and recipe taps pass the item
 * with its list position, next to search, back and retry events.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

internal interface RecipeSearchCallbacks {
    fun onAddToBasket(
        recipeItem: RecipeItem,
        position: Int,
    )

    fun onSearchCleared()

    fun onSearchSubmitted()

    fun onNavigateBack()

    fun onRetry()

    fun onRecipeClick(
        recipeItem: RecipeItem,
        position: Int,
    )
}
