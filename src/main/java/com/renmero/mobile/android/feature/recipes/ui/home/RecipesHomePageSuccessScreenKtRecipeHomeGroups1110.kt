/*
 * Passes a recipe click within a collection straight to callbacks.onRecipeItemInCollectionClick,
 * with the same four arguments in the same order and no state of its own.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

internal class RecipesHomePageSuccessScreenKtRecipeHomeGroups1110(private val callbacks: RecipesHomePageCallbacks) :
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
