/*
 * Renders one horizontal pager page as a square recipe card, centred in a box that wraps its width
 * and fills the height. An instance stands in for a composable pager-content lambda. The pager
 * calls invoke with a page index, which picks the recipe from the entity's items. That index also
 * goes, with the analytics data, to both the impression and the action callbacks.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeCardView

import java.util.UUID

import tv.abema.compose.impression.DefaultImpressionState
import tv.abema.compose.impression.b

/**
 * Implements the pager content function type, so the PagerScope receiver arrives as the first
 * invoke parameter.
 */
private class HorizontalPagerItem(
    private val homePageEntity: RecipeHomePageDetails.HomePageEntityDomainModel,
    private val titleProvider: (Int) -> String,
    private val recipeUuid: UUID?,
    private val impressionState: DefaultImpressionState,
    private val cardSize: Float,
    private val onItemImpression: (RecipeItem, RecipeGroupAnalyticsData, Int, Any?) -> Unit,
    private val analyticsData: RecipeGroupAnalyticsData,
    private val onItemAction: (RecipeItem, RecipeGroupAnalyticsData, Int, Any?) -> Unit,
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, itemId: Int) {
        // Computed once on first composition at this call site and reused on recomposition.
        val title = remember { titleProvider.invoke(itemId) }
        // itemId must be a valid index into items, or the list lookup throws.
        val item = homePageEntity.items[itemId]
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // The key joins title and recipeUuid with no separator, so title "Soups" with a null
            // UUID gives "Soupsnull". Width and height both come from cardSize, so the card is
            // square.
            RecipeCardView(
                modifier = Modifier
                    .focusable()
                    .b("$title$recipeUuid", impressionState) { key ->
                        onItemImpression(item, analyticsData, itemId, key)
                    },
                recipeItem = item,
                sizeDp = SizeDp(cardSize, cardSize),
                onAction = { action ->
                    onItemAction(
                        item,
                        analyticsData,
                        itemId,
                        action,
                    )
                },
            )
        }
    }
}
