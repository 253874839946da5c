/*
 * Forwards a recipe item click to onRecipeItemClick as a four-argument function object. The
 * collection argument is nullable, so a click that has no collection passes through as null
 * without change.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

private class RecipeItemClickAdapter constructor(
    private val callbacks: RecipesHomePageCallbacks
) : (RecipeItem, RecipeCollection?, RecipeGroupAnalyticsData, Int) -> Unit {
    override fun invoke(
        p1: RecipeItem,
        p2: RecipeCollection?,
        p3: RecipeGroupAnalyticsData,
        p4: Int
    ) {
        callbacks.onRecipeItemClick(p1, p2, p3, p4)
    }

}
