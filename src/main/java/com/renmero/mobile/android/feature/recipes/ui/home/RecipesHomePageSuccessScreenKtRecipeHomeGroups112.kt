/*
 * Passes a recipe click unchanged to callbacks.onRecipeItemClick, including a null collection, the
 * analytics data and the index, keeping no state between calls.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

internal class RecipesHomePageSuccessScreenKtRecipeHomeGroups112(private val callbacks: RecipesHomePageCallbacks) :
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
