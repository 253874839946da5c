/*
 * Turns a recipe shown in a list into click or impression analytics events. The page view id, list
 * string, group data and recipe go straight through, and the integer index becomes a string. The
 * two methods take their parameters in different orders, so callers that pass arguments by
 * position must follow each signature.
 */
package com.renmero.mobile.android.feature.recipes.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeItemClickEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeItemImpressionEvent
import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.ui.home.RecipeGroupAnalyticsData
import java.util.UUID

@StabilityInferred(parameters = 1)
class RecipeItemAnalyticsMapper : IRecipeItemAnalyticsMapper {

    /**
     * The index cannot be null here, so it has no fallback: 0 gives "0" and 5 gives "5". A null
     * collectionId is passed on unchanged.
     */
    fun createClickEvent(
        pageViewId: UUID,
        collectionId: String?,
        recipeItem: RecipeItem,
        analyticsListData: String,
        index: Int,
        data: RecipeGroupAnalyticsData?,
    ) = RecipeItemClickEvent(
        pageViewId = pageViewId,
        collectionId = collectionId,
        recipeItem = recipeItem,
        list = analyticsListData,
        index = index.toString(),
        groupAnalyticsData = data,
    )

    /**
     * Takes the whole RecipeCollection object, which may be null, rather than a collection id as
     * the click method does, and passes it as recipeCollection.
     */
    fun createImpressionEvent(
        pageViewId: UUID,
        recipe: RecipeItem,
        collection: RecipeCollection?,
        data: RecipeGroupAnalyticsData?,
        analyticsListData: String,
        index: Int,
    ) = RecipeItemImpressionEvent(
        pageViewId = pageViewId,
        recipeCollection = collection,
        recipeItem = recipe,
        list = analyticsListData,
        index = index.toString(),
        groupAnalyticsData = data,
    )
}
