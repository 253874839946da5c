package com.renmero.mobile.android.feature.favorites.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.booleanResource
import com.renmero.mobile.android.feature.favorites.ui.FavoritesProductsState
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterCallbacks

/**
 * Shows the favorites list for a successful category result: sort, filter and promotion controls
 * at the top, then the paging item.
 */
@Composable
fun SuccessScreen(
    state: FavoritesProductsState.State.SuccessfulResult.CategoryWithProducts,
    lazyListState: LazyListState,
    columns: Int,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.HorizontalOrVertical,
    verticalArrangement: Arrangement.HorizontalOrVertical,
    sortAndFilterCallbacks: SortAndFilterCallbacks,
    promotionOnlyFilterToggle: (Boolean) -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onPharmacyBadgeClick: () -> Unit,
) {
    val canBuyFullRangeIds = remember(state.categoryData.productIds) {
        derivedStateOf {
            state.categoryData.productIds.mapTo(hashSetOf()) { productId ->
                ProductIdComposable(productId)
            }
        }
    }

    val products = remember(state.loadedItems) {
        derivedStateOf {
            state.loadedItems.map { product ->
                ProductComposable(product)
            }
        }
    }

    val loadNextItemsTriggerIndex =
        remember(products.value) {
            derivedStateOf {
                if (products.value.count() > foodmaniaGridMinimumItemCount) {
                    products.value.count() - foodmaniaGridItemsCountToTriggerLoadNextPage
                } else {
                    foodmaniaListItemsCountToTriggerLoadNextPage
                }
            }
        }

    val booleanResourceValue = booleanResource(2131034124)

    // The nested scroll interop connection passes this list's scroll deltas to an enclosing
    // View-based scrolling parent, so both scroll together.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        state = lazyListState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
    ) {
        // These items go in first so the controls sit at the top of the list. The columns value
        // picks between the stacked layout and the single-row layout.
        sortAndPromotionButtons(
            promotionsOnly = state.filters.isPromotion,
            sortAndFilterState = state.sortAndFilter,
            columns = columns,
            onPromotionsOnlyToggle = promotionOnlyFilterToggle,
            sortAndFilterCallbacks = sortAndFilterCallbacks,
            horizontalArrangement = horizontalArrangement,
        )

        // The paging item is added last, so it follows every other item. onRetry is passed through
        // unchanged for the failed-page state.
        paging(
            pagingCondition = state.paging.pagingCondition.state,
            onRetry = onRetry,
        )
    }
}
