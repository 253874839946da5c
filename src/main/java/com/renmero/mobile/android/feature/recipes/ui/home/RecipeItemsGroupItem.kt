/*
 * Renders one recipe card in a lazy grid cell, picking the card by index from a home page group's
 * item list. Each card gets an impression modifier keyed by its item key plus the group UUID. Its
 * action callback forwards to onItemAction with the group's analytics data, the same index and a
 * null collection.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeCardView
import java.util.UUID
import tv.abema.compose.impression.DefaultImpressionState
import tv.abema.compose.impression.impression

/**
 * Holds everything a grid cell needs, so the composable receives only the scope and the index.
 * itemSize is used for both width and height, which makes every card square.
 */
private class RecipeItemsGroupItem(
    val homePageEntity: RecipeHomePageDetails.HomePageEntityDomainModel,
    val groupUuid: UUID,
    val impressionState: DefaultImpressionState,
    val itemSize: Float,
    val itemKeyFunction: (index: Int) -> String,
    val onItemClick: (RecipeItem, RecipeGroupAnalyticsData, itemReference: RecipeCollectionItem?, itemsIndex: Int) -> Unit,
    val analyticsData: RecipeGroupAnalyticsData,
    val onItemAction: (RecipeItem, collection: RecipeCollection?, groupAnalytics: RecipeGroupAnalyticsData, index: Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // remember keeps the key from the first composition, so itemKeyFunction runs once per slot
        // rather than on every recomposition.
        val key = remember { itemKeyFunction(index) }
        // index must lie within homePageEntity.items, or this lookup throws
        // IndexOutOfBoundsException.
        val item = homePageEntity.items[index]
        RecipeCardView(
            // impression key is the item key followed by the group id
            modifier = Modifier.impression(
                "$key$groupUuid",
                impressionState,
                { onItemClick(item, analyticsData, null, index) }
            ),
            item = homePageEntity.items[index],
            itemSize = SizeDp(width = itemSize, height = itemSize),
            onAction = {
                onItemAction(homePageEntity.items[index], null, analyticsData, index)
            }
        )
    }
}
