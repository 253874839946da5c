/*
 * Draws the card for a single recipe collection in a lazy grid, with no index parameter. After the
 * skip check, it caches collectionItem.title in a composer slot and passes that title,
 * impressionState and a RecipeCollectionClickListener to b. The card itself gets collectionItem, a
 * null third argument and a RecipeCollectionCallbackAdapter that wraps onCollectionClick; both
 * wrappers get variant 1.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeCollectionCardView
import tv.abema.compose.impression.DefaultImpressionState
import tv.abema.compose.impression.b

internal class RecipesHomePageSuccessScreenKtExpandedRecipeCollection123(
    private val impressionState: DefaultImpressionState,
    private val collectionItem: RecipeCollectionItem,
    private val onItemClick: (RecipeItem, RecipeGroupAnalyticsData, RecipeCollectionItem, Int) -> Unit,
    private val analyticsData: RecipeGroupAnalyticsData,
    private val onCollectionClick: (RecipeCollection, RecipeGroupAnalyticsData, Int) -> Unit,
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyGridItemScope,
        composer: Composer,
        changed1: Int,
    ) {
        var changed1 = changed1

        // With no index in this form, only the masked flags and the composer's skipping state
        // decide whether the group is skipped.
        if (changed1 and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        composer.startReplaceableGroup(1186269537)
        var remembered = composer.rememberedValue()
        // collectionItem.title is read only while the slot is empty; later passes reuse the stored
        // string without reading it again.
        if (remembered === Composer.Empty) {
            remembered = collectionItem.title
            composer.updateRememberedValue(remembered)
        }
        val collectionTitle = remembered as String
        composer.endReplaceableGroup()
        // The trailing number selects the listener variant
        RecipeCollectionCardView(
            Modifier.b(
                collectionTitle,
                impressionState,
                RecipeCollectionClickListener(
                    onItemClick,
                    collectionItem,
                    analyticsData,
                    1,
                ),
            ),
            collectionItem,
            null,
            RecipeCollectionCallbackAdapter(onCollectionClick, collectionItem, analyticsData, 1),
        )
    }
}
