/*
 * Implements every card-list callback as an empty body, so the empty-list sample can render
 * without reacting to taps or load requests.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

class SavedRecipesEmptySampleCallbacks : RecipeCardViewCallbacks {

    override fun onBrowseRecipesClick() {
    }

    override fun onLoadMore() {
    }

    override fun onCardClick(
        recipeItem: RecipeItem,
        index: Int,
    ) {
    }

    override fun onAddClick(
        recipeItem: RecipeItem,
        index: Int,
    ) {
    }
}
