/*
 * Adapts RecipesHomePageCallbacks to the three-argument collection item click function type, so
 * the callbacks can be passed wherever a plain Kotlin lambda is expected.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem

private class CollectionItemClickAdapter constructor(
    private val callbacks: RecipesHomePageCallbacks
) : (RecipeCollectionItem, RecipeGroupAnalyticsData, Int?) -> Unit {
    override fun invoke(
        p1: RecipeCollectionItem,
        p2: RecipeGroupAnalyticsData,
        p3: Int?
    ) {
        callbacks.onCollectionItemClick(p1, p2, p3)
    }

}
