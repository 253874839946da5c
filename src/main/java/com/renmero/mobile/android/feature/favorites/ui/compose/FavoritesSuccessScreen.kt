/*
 * Renders a successful favorites result as a LazyColumn: the header controls first, then one
 * trailing paging item. Products from the state are wrapped in ProductComposable and remembered,
 * keyed on the source list, so the wrappers are rebuilt only when that list changes by equality.
 * The paging item is an error row with retry when the state holds an error, otherwise a load-more
 * row while pagination reports more to load. The nested-scroll interop connection lets the list
 * pass its scroll deltas to an enclosing View-based scrolling parent.
 */
package com.renmero.mobile.android.feature.favorites.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.booleanResource
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.feature.favorites.ui.FavoritesProductsState
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductId

/** The list's product ids and products, held stable for Compose. */
@Immutable
class ProductIdComposable(val productId: ProductId)

/**
 * Wraps one ProductItem; the products list below holds one wrapper per item, in the same order.
 */
@Immutable
class ProductComposable(val product: ProductItem)

// The next page is asked for this many products before a grid's end (once it holds more than the
// minimum), else at this index of a short list.
private const val foodmaniaGridMinimumItemCount = 10
private const val foodmaniaGridItemsCountToTriggerLoadNextPage = 5
private const val foodmaniaListItemsCountToTriggerLoadNextPage = 3

/**
 * The caller owns lazyListState, so the scroll position outlives this composable's recompositions.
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
    val canBuyFullRangeIds = remember(state.productIds) {
        derivedStateOf {
            state.productIds.mapTo(hashSetOf()) { productId ->
                ProductIdComposable(productId)
            }
        }
    }

    // The derivedStateOf reads the state's products directly, so a new wrapper list comes only
    // from the remember key changing.
    val products = remember(state.categoryData.products) {
        derivedStateOf {
            state.categoryData.products.map { product ->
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

    // The list fills its parent, and its scroll position lives in the passed lazyListState.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        state = lazyListState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
    ) {
        // Called first, so the sort, filter and promotion controls head the list.
        sortAndPromotionButtons(
            promotionsOnly = state.categoryData.promotionsOnly,
            sortAndFilterState = state.sortAndFilterState,
            columns = columns,
            onPromotionsOnlyToggle = promotionOnlyFilterToggle,
            sortAndFilterCallbacks = sortAndFilterCallbacks,
            horizontalArrangement = horizontalArrangement,
        )

        // The paging item is added last, so it follows every other item: a failed page's retry, or
        // the loader that asks for the next page.
        if (state.error != null) {
            // An error takes precedence, so while it is shown no loader item is added even if more
            // pages remain.
            errorRow(state.error, onRetry)
        } else if (state.categoryData.paginationState.hasMoreToLoad) {
            // The key is the product count, for example "20" and then "40" after a 20-item page,
            // so the loader gets a new item identity each time the count changes rather than
            // reusing the previous one.
            loadMoreRow(key = products.value.size.toString(), onLoadMore = onLoadMore)
        }
    }
}
