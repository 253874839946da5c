/*
 * Forwards a collection click to callbacks.onCollectionItemClick; the index is nullable here and
 * is passed on as is, null included.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem

internal class RecipesHomePageSuccessScreenKtRecipeHomeGroups114(private val callbacks: RecipesHomePageCallbacks) :
    Function3<RecipeCollectionItem, RecipeGroupAnalyticsData, Int?, Unit> {
    override fun invoke(
        item: RecipeCollectionItem,
        data: RecipeGroupAnalyticsData,
        idx: Int?,
    ) {
        callbacks.onCollectionItemClick(item, data, idx)
    }
}
