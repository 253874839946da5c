/*
 * Hands every IRecipeItemAnalyticsMapper call to the wrapped RecipeItemAnalyticsMapper and adds no
 * behaviour of its own.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

import com.renmero.mobile.android.feature.recipes.analytics.IRecipeItemAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.analytics.RecipeItemAnalyticsMapper

class RecipeSearchResultsAnalyticsMapper(
    val recipeItemAnalyticsMapper: RecipeItemAnalyticsMapper,
) : IRecipeItemAnalyticsMapper by recipeItemAnalyticsMapper {
    companion object
}
