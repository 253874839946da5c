/*
 * A function object that relays a save click to onCollectionItemSaveClick on
 * RecipesHomePageCallbacks, passing the item, a string, analytics data and a nullable index
 * through in the same order.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem

private class CollectionSaveClickFromSaveAdapter constructor(
    private val callbacks: RecipesHomePageCallbacks,
) : (RecipeCollectionItem, String, RecipeGroupAnalyticsData, Int?) -> Unit {
    override fun invoke(
        p1: RecipeCollectionItem,
        p2: String,
        p3: RecipeGroupAnalyticsData,
        p4: Int?
    ) {
        callbacks.onCollectionItemSaveClick(p1, p2, p3, p4)
    }

}
