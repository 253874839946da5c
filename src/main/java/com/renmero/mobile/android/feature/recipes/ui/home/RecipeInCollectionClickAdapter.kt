/*
 * Relays a click on a recipe shown inside a collection to onRecipeItemInCollectionClick, keeping
 * the argument order. The owning collection item may be null, but the index is always supplied.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

private class RecipeInCollectionClickAdapter constructor(
    private val callbacks: RecipesHomePageCallbacks
) : (RecipeItem, RecipeGroupAnalyticsData, RecipeCollectionItem?, Int) -> Unit {
    override fun invoke(
        p1: RecipeItem,
        p2: RecipeGroupAnalyticsData,
        p3: RecipeCollectionItem?,
        p4: Int
    ) {
        callbacks.onRecipeItemInCollectionClick(p1, p2, p3, p4)
    }

}
