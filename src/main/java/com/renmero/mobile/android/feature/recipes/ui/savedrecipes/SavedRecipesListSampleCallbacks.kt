/*
 * Supplies card-list callbacks for the populated list sample. All four handlers are empty, so
 * taps, add clicks and load-more requests have no effect.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

class SavedRecipesListSampleCallbacks : RecipeCardViewCallbacks {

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
