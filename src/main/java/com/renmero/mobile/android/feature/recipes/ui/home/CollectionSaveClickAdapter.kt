/*
 * Wraps RecipesHomePageCallbacks as a four-argument function object that passes a collection
 * item's save click, with its string, analytics data and optional index, unchanged to
 * onCollectionItemSaveClick.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem

private class CollectionSaveClickAdapter constructor(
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
