/*
 * Draws one recipe collection card in a lazy grid for the cell at a given index, taken from
 * homePageEntity.collections. After the skip check, the title from titleProvider is cached in a
 * composer slot and joined with groupId to form the name passed to b along with impressionState.
 * Clicks reach onItemClick through ProductCardActions with variant 3, and onCollectionClick
 * through CollectionCardClickAction with variant 6; the latter gets the whole homePageEntity plus
 * the index rather than the looked-up item.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.ProductCardActions
import com.renmero.mobile.android.feature.browse.ui.items.CollectionCardClickAction
import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeCollectionCardView
import java.util.UUID
import tv.abema.compose.impression.DefaultImpressionState
import tv.abema.compose.impression.b

internal class RecipesHomePageSuccessScreenKtRecipeCollectionsGroup111(
    private val homePageEntity: RecipeHomePageDetails.HomePageEntityDomainModel,
    private val groupId: UUID,
    private val impressionState: DefaultImpressionState,
    private val titleProvider: GroupTitleFunction,
    private val onItemClick: (RecipeCollectionItem, RecipeGroupAnalyticsData, Int, Int) -> Unit,
    private val analyticsData: RecipeGroupAnalyticsData,
    private val onCollectionClick: (RecipeCollection, RecipeGroupAnalyticsData, Int) -> Unit,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        item: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed1: Int,
    ) {
        var changed1 = changed1

        // Record whether the index changed unless the caller already did
        if (changed1 and 0x70 == 0) changed1 = changed1 or if (composer.changed(index)) 32 else 16
        // If the masked flags match the fixed pattern while the composer is skipping, the group is
        // skipped and the card is left as it was.
        if (changed1 and 0x2d1 == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceableGroup(1575745041)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = titleProvider.invoke(index)
            composer.updateRememberedValue(remembered)
        }
        val title = remembered as String
        composer.endReplaceableGroup()
        // The index must lie within collections; an out-of-range index throws.
        val collectionItem = homePageEntity.collections[index]
        // For example, a title of Desserts gives Desserts followed directly by the UUID text, with
        // no separator.
        val name = title + groupId
        // The trailing numbers select the listener variant
        RecipeCollectionCardView(
            Modifier.b(name, impressionState, ProductCardActions(
                onItemClick,
                collectionItem,
                analyticsData,
                index,
                3
            )),
            collectionItem,
            null,
            CollectionCardClickAction(
                onCollectionClick,
                homePageEntity,
                index,
                analyticsData,
                6
            )
        )
    }
}
