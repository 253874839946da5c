/*
 * Forwards a recipe click to callbacks.onRecipeItemClick; the collection may be null and is passed
 * on as is, together with the analytics data and index.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

internal class RecipesHomePageSuccessScreenKtRecipeHomeGroups1111(private val callbacks: RecipesHomePageCallbacks) :
    Function4<RecipeItem, RecipeCollection?, RecipeGroupAnalyticsData, Int, Unit> {
    override fun invoke(
        item: RecipeItem,
        collection: RecipeCollection?,
        data: RecipeGroupAnalyticsData,
        idx: Int,
    ) {
        callbacks.onRecipeItemClick(item, collection, data, idx)
    }
}
