/*
 * Turns one recipe collection shown on a page into click or impression analytics events. Both
 * methods copy the collection id value, title and recipe count from the item, pass the list
 * string, group data and page view id through, and turn the nullable position into a string index.
 * Neither method reads or writes shared state, so calls can come in any order. The click method is
 * internal, so only this module can use it, while impressions can be built from anywhere.
 */
package com.renmero.mobile.android.feature.recipes.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeCollectionClickEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeCollectionImpressionEvent
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.ui.home.RecipeGroupAnalyticsData
import java.util.UUID

@StabilityInferred(parameters = 1)
class RecipeCollectionAnalyticsMapper : IRecipeCollectionAnalyticsMapper {

    /**
     * A null position is sent as "0", so it looks the same as a real first slot: null and 0 both
     * give "0". analyticsListData becomes the list.
     */
    internal fun createClickEvent(
        pageViewId: UUID,
        collectionItem: RecipeCollectionItem,
        data: RecipeGroupAnalyticsData?,
        position: Int?,
        analyticsListData: String,
    ) = RecipeCollectionClickEvent(
        collectionId = collectionItem.collectionId.value,
        list = analyticsListData,
        collectionName = collectionItem.title,
        recipeCount = collectionItem.numberOfRecipes,
        index = position?.toString() ?: "0",
        recipeGroupAnalyticsData = data,
        pageViewId = pageViewId
    )

    /**
     * Maps the same way as the click method, but the group data goes to the event's
     * groupAnalyticsData field. Position 3 gives index "3", while null and 0 both give "0".
     */
    fun createImpressionEvent(
        pageViewId: UUID,
        collectionItem: RecipeCollectionItem,
        data: RecipeGroupAnalyticsData?,
        position: Int?,
        analyticsListData: String,
    ) = RecipeCollectionImpressionEvent(
        collectionId = collectionItem.collectionId.value,
        list = analyticsListData,
        collectionName = collectionItem.title,
        recipeCount = collectionItem.numberOfRecipes,
        index = position?.toString() ?: "0",
        groupAnalyticsData = data,
        pageViewId = pageViewId
    )
}
