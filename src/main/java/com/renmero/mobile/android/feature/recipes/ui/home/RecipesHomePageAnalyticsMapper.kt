/*
 * Builds click events for recipe items on the home page by handing every argument, unchanged, to
 * the recipe item analytics mapper. The class is declared as both an item and a collection
 * analytics mapper. It exposes the two mappers it receives as public properties.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.analytics.IRecipeCollectionAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.analytics.IRecipeItemAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.analytics.RecipeCollectionAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.analytics.RecipeItemAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeItemClickEvent
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import java.util.UUID

class RecipesHomePageAnalyticsMapper(
    val recipeItemAnalyticsMapper: RecipeItemAnalyticsMapper,
    val recipeCollectionAnalyticsMapper: RecipeCollectionAnalyticsMapper
) : IRecipeItemAnalyticsMapper, IRecipeCollectionAnalyticsMapper {

    /**
     * collectionId and groupAnalyticsData may be null. All six values go to createClickEvent by
     * position, so their order must match that method's parameters.
     */
    fun buildRecipeItemClickEvent(
        pageViewId: UUID,
        collectionId: String?,
        recipeItem: RecipeItem,
        analyticsListData: String,
        index: Int,
        groupAnalyticsData: RecipeGroupAnalyticsData?
    ): RecipeItemClickEvent {
        return recipeItemAnalyticsMapper.createClickEvent(
            pageViewId,
            collectionId,
            recipeItem,
            analyticsListData,
            index,
            groupAnalyticsData
        )
    }
}
