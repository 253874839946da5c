/*
 * Declares the actions that the recipes home page screen reports to its host. These are taps on
 * recipes, on collections and on their save buttons, plus meal-planner, see-all, back and retry
 * actions. Each click carries the group's analytics data and the item's index.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

interface RecipesHomePageCallbacks {

    fun onRecipeItemClick(
        recipeItem: RecipeItem,
        recipeCollection: RecipeCollection?,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        index: Int
    )
    fun onRecipeItemInCollectionClick(
        recipeItem: RecipeItem,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        collectionItem: RecipeCollectionItem?,
        index: Int
    )

    /**
     * index is nullable for collection clicks but not for recipe clicks, so implementations must
     * handle a missing position.
     */
    fun onCollectionItemClick(
        collectionItem: RecipeCollectionItem,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        index: Int?
    )

    fun onCollectionItemSaveClick(
        collectionItem: RecipeCollectionItem,
        collectionAnalyticsData: String,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        index: Int?
    )

    fun onAddToMealPlannerClick()
    fun onSeeAllClick()
    fun onBackClick()
    fun onRetry()
}
