/*
 * Draws one square recipe card in a lazy grid for the cell at a given index. Each call first lets
 * the composer skip unchanged work, then reads a title cached in a composer slot, picks the recipe
 * at that index and joins the title with groupId to form the name passed to b along with
 * impressionState. The click handlers onItemClick and onCollectionClick are wrapped in listener
 * objects that carry the index, analytics data and collection item, each with variant number 0.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeCardView
import java.util.UUID
import tv.abema.compose.impression.DefaultImpressionState
import tv.abema.compose.impression.b

internal class RecipesHomePageSuccessScreenKtExpandedRecipeCollection1111(
    private val itemSize: Float,
    private val collectionItem: RecipeCollectionItem,
    private val homePageEntity: RecipeHomePageDetails.HomePageEntityDomainModel,
    private val analyticsData: RecipeGroupAnalyticsData,
    private val titleProvider: IndexTitleFunction,
    private val groupId: UUID,
    private val onItemClick: (RecipeItem, RecipeGroupAnalyticsData, RecipeCollectionItem, Int) -> Unit,
    private val onCollectionClick: (RecipeItem, RecipeGroupAnalyticsData, RecipeCollectionItem, Int) -> Unit,
    private val impressionState: DefaultImpressionState,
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
        // When the masked flags equal the fixed pattern and the composer reports skipping, the
        // whole group is skipped and no card is drawn on this pass.
        if (changed1 and 0x2d1 == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceableGroup(-852831693)
        var remembered = composer.rememberedValue()
        // titleProvider runs only while the slot is empty, so later passes reuse the stored string
        // instead of calling it again.
        if (remembered === Composer.Empty) {
            remembered = titleProvider.invoke(index)
            composer.updateRememberedValue(remembered)
        }
        val title = remembered as String
        composer.endReplaceableGroup()
        // The index must lie within recipes; an out-of-range index throws here.
        val recipeItem = homePageEntity.recipes[index]
        // For example, a title of Soup gives Soup followed directly by the UUID text, with no
        // separator.
        val name = title + groupId
        // The trailing number selects the listener variant
        RecipeCardView(
            Modifier.b(name, impressionState, RecipeItemClickListener(
                onItemClick,
                recipeItem,
                collectionItem,
                analyticsData,
                index,
                0
            )),
            recipeItem,
            SizeDp(itemSize, itemSize),
            RecipeCardClickListener(
                index,
                0,
                onCollectionClick,
                homePageEntity,
                analyticsData,
                collectionItem
            )
        )
    }
}
