/*
 * Forwards a recipe click inside a collection to callbacks.onRecipeItemInCollectionClick, passing
 * the item, analytics data, nullable collection item and index through unchanged.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

/**
 * Holds only the callbacks reference; each call is a direct pass-through that keeps no state.
 */
internal class RecipesHomePageSuccessScreenKtRecipeHomeGroups111(private val callbacks: RecipesHomePageCallbacks) :
    Function4<RecipeItem, RecipeGroupAnalyticsData, RecipeCollectionItem?, Int, Unit> {
    override fun invoke(
        item: RecipeItem,
        data: RecipeGroupAnalyticsData,
        collectionItem: RecipeCollectionItem?,
        idx: Int,
    ) {
        callbacks.onRecipeItemInCollectionClick(item, data, collectionItem, idx)
    }
}
