/*
 * Renders the favorites screen: FavoritesScreen collects the view model's state with lifecycle
 * awareness, converts it with toState(), and passes it to FavoritesContent along with callbacks
 * from the view model. FavoritesContent measures its available width to work out how many product
 * columns fit. It then picks one of five layouts by state: full-screen error, loading, empty
 * favorites, empty filtered result, or the product grid. The list scroll state is created in
 * FavoritesScreen, above the state switch, so every pass of SuccessScreen reuses the same
 * instance.
 */
package com.renmero.mobile.android.feature.favorites.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorScreen
import com.renmero.mobile.android.feature.favorites.R
import com.renmero.mobile.android.feature.favorites.ui.FavoritesProductsState
import com.renmero.mobile.android.feature.favorites.ui.FavoritesViewModel
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterCallbacks

/**
 * Connects the view model to the content: the model itself serves as the SortAndFilterCallbacks,
 * and every other callback is a method reference on it.
 */
@Composable
fun FavoritesScreen(
    model: FavoritesViewModel = viewModel(),
    resolveFragment: () -> Unit,
) {
    SaltTheme {
        // Remembered here rather than inside SuccessScreen, so the scroll position is kept while
        // the state switches to loading or error and back to the product grid.
        val lazyListState = rememberLazyListState()
        // Collection pauses while the lifecycle is below the started state, and each new value
        // triggers a recomposition where toState() converts it again.
        val favoritesState by model.state.collectAsStateWithLifecycle()
        FavoritesContent(
            state = favoritesState.toState(),
            onRetry = model::reloadFavorites,
            onEmptyResultAction = model::onEmptyResultAction,
            lazyListState = lazyListState,
            sortAndFilterCallbacks = model,
            promotionOnlyFilterToggle = model::onPromotionToggleClicked,
            onLoadMore = model::loadNextPage,
            onPharmacyBadgeClick = model::onPharmacyBadgeClick,
        )
    }
}

/**
 * Takes an already converted state and plain callbacks, so it can be driven without a view model.
 */
@Composable
fun FavoritesContent(
    state: FavoritesProductsState.State,
    onRetry: () -> Unit,
    onEmptyResultAction: () -> Unit,
    lazyListState: LazyListState,
    sortAndFilterCallbacks: SortAndFilterCallbacks,
    promotionOnlyFilterToggle: (Boolean) -> Unit,
    onLoadMore: () -> Unit,
    onPharmacyBadgeClick: () -> Unit,
) {
    // BoxWithConstraints exposes maxWidth, which the column count below depends on.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val columnSpacing = dimensionResource(id = R.dimen.default_layout_margin)
        // Both horizontal sides use the same dimension resource, which the column calculation
        // below relies on when it sums start and end.
        val contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.onboarding_cta_bottom_margin), vertical = Spacing.spacing6)
        val columnArrangement = Arrangement.spacedBy(Spacing.spacing5)
        val rowArrangement = Arrangement.spacedBy(Spacing.spacing5)
        val density = LocalDensity.current
        // Number of product columns that fit into the available width
        val columns by remember(maxWidth, density) {
            // Recomputed only when maxWidth or density changes, since those are the remember keys.
            derivedStateOf {
                with(density) {
                    // The padding is symmetric, so start plus end is the same in either direction
                    // and a fixed Ltr gives the right total.
                    val horizontalPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr) +
                        contentPadding.calculateEndPadding(LayoutDirection.Ltr)
                    // One gap is added because n columns have only n - 1 gaps between them: n*w +
                    // (n-1)*s <= W rearranges to n <= (W + s) / (w + s), where w is columnSpacing
                    // and s is the arrangement spacing. For example, with W = 328dp, w = 152dp and
                    // s = 8dp, (328 + 8) / 160 = 2.1, which toInt() truncates to 2 columns. Any
                    // width below one column yields 0.
                    val availableWidth = (maxWidth - horizontalPadding).toPx() + columnArrangement.spacing.toPx()
                    (availableWidth / (columnSpacing + columnArrangement.spacing).toPx()).toInt()
                }
            }
        }

        // Only the CategoryWithProducts branch uses columns, lazyListState, onLoadMore and
        // onPharmacyBadgeClick; the empty filtered result gets the spacing and padding but no grid
        // values.
        when (state) {
            is FavoritesProductsState.State.FullScreenError -> {
                // Retry from the full-screen error goes to the same onRetry that SuccessScreen
                // receives.
                FavoritesErrorScreen(onRetry = onRetry, error = state.error)
            }
            is FavoritesProductsState.State.FullScreenLoading -> {
                // Drawn fully opaque when isLoaderOpaque is true and at 0.8 alpha otherwise; the
                // tag lets UI tests find the loader.
                AnnouncingLoadingScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(if (state.isLoaderOpaque) 1.0f else 0.8f)
                        .testTag(FavoritesScreenTags.LOADING),
                )
            }
            is FavoritesProductsState.State.SuccessfulResult.EmptyResult -> {
                // Shown when there are no favorites at all; its single action forwards to
                // onEmptyResultAction.
                EmptyOrErrorScreen(
                    modifier = Modifier.testTag(FavoritesScreenTags.EMPTY),
                    title = stringResource(R.string.text_no_favourites_title),
                    icon = R.drawable.graphic_empty_favourites,
                    description = stringResource(R.string.text_no_favourites_description),
                    actionLabel = stringResource(R.string.text_go_to_categories_button),
                    onAction = onEmptyResultAction,
                )
            }
            is FavoritesProductsState.State.SuccessfulResult.EmptyFilteredResult -> {
                /**
                 * Screen used to display loaded products and sort and filter capabilities. It's used when we have successfully loaded
                 * products but the list that we filtered from them is empty.
                 */
                FavoritesEmptyFilteredResultScreen(
                    sortAndFilterState = state.sortAndFilterState,
                    hasPromotions = state.categoryData.promotionsOnly,
                    filterCount = state.sortAndFilterState.activeFilterCounter,
                    verticalArrangement = rowArrangement,
                    horizontalArrangement = columnArrangement,
                    contentPadding = contentPadding,
                    sortAndFilterCallbacks = sortAndFilterCallbacks,
                    onPromotionFilterToggle = promotionOnlyFilterToggle,
                )
            }
            is FavoritesProductsState.State.SuccessfulResult.CategoryWithProducts -> {
                /**
                 * Screen used to display loaded products and sort and filter capabilities. It's used when we have successfully loaded products and
                 * the list that we filtered from them is not empty.
                 */
                SuccessScreen(
                    state = state,
                    lazyListState = lazyListState,
                    columns = columns,
                    contentPadding = contentPadding,
                    verticalArrangement = rowArrangement,
                    horizontalArrangement = columnArrangement,
                    sortAndFilterCallbacks = sortAndFilterCallbacks,
                    promotionOnlyFilterToggle = promotionOnlyFilterToggle,
                    onRetry = onRetry,
                    onLoadMore = onLoadMore,
                    onPharmacyBadgeClick = onPharmacyBadgeClick,
                )
            }
        }
    }
}
