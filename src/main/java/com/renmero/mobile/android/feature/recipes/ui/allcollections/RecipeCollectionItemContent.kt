/*
 * Renders one cell of the recipe collections grid. It takes the collection at the given index and
 * shows it as a card whose modifier carries a per-index test tag and an impression tracker. Both
 * the impression handler and a tap on the card report that collection and its index back through
 * the shared callbacks.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeCollectionCardView
import java.util.UUID
import tv.abema.compose.impression.ImpressionState
import tv.abema.compose.impression.impression

internal class RecipeCollectionItemContent(
    private val collections: List<RecipeCollectionItem>,
    private val pageViewId: UUID?,
    private val impressionState: MutableState<ImpressionState>,
    private val keyProvider: (Int) -> String,
    private val callbacks: RecipeCollectionsCallbacks,
) {
    @Composable
    @SuppressWarnings("LongMethod")
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // remember has no keys here, so keyProvider runs once for this composition slot and its
        // result is reused on every recomposition.
        val key = remember { keyProvider(index) }
        // The index must be below collections.size, or this throws; the grid keeps to that by
        // declaring exactly collections.size items.
        val collection = collections[index]
        val modifier =
            Modifier
                .testTag("recipes-collections-collection-item-$index")
                .impression(
                    "$key$pageViewId",
                    impressionState.value,
                ) {
                    callbacks.onCollectionAddClicked(
                        collection,
                        index,
                    )
                }
        RecipeCollectionCardView(modifier, collection) {
            callbacks.onCollectionClicked(
                collection,
                index,
            )
        }
    }
}
