/*
 * Turns a recipe item click into a RecipeItemClickEvent by passing every argument, unchanged and
 * by name, to createClickEvent on the wrapped RecipeItemAnalyticsMapper. The class adds no logic
 * of its own, and a null collectionId or data is passed on as given.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections

import com.renmero.mobile.android.feature.recipes.analytics.IRecipeItemAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.analytics.RecipeItemAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeItemClickEvent
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.ui.home.RecipeGroupAnalyticsData
import java.util.UUID

class RecipesCollectionAnalyticsMapper(
    val recipeItemAnalyticsMapper: RecipeItemAnalyticsMapper
) : IRecipeItemAnalyticsMapper {

    /**
     * Has no override modifier, so it is this class's own method rather than an
     * IRecipeItemAnalyticsMapper member. It returns whatever createClickEvent builds.
     */
    fun mapRecipeItemClick(
        pageViewId: UUID,
        collectionId: String?,
        recipeItem: RecipeItem,
        analyticsListData: String,
        index: Int,
        data: RecipeGroupAnalyticsData?
    ): RecipeItemClickEvent = recipeItemAnalyticsMapper.createClickEvent(
        pageViewId = pageViewId,
        collectionId = collectionId,
        recipeItem = recipeItem,
        analyticsListData = analyticsListData,
        index = index,
        data = data
    )
}
