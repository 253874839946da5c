/*
 * Declares the events a saved-recipe card list reports: a browse tap, a load-more request, and
 * card or add taps with their index.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

interface RecipeCardViewCallbacks {
    fun onBrowseRecipesClick()

    fun onLoadMore()

    fun onCardClick(recipeItem: RecipeItem, index: Int)

    fun onAddClick(recipeItem: RecipeItem, index: Int)
}
