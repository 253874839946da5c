/*
 * Renders the product reviews page from a ProductReviewsState that ProductReviewsScreen collects
 * from the view model. A loaded state shows a lazy list with a sort selector header, a divider and
 * item for each review, and an optional trailing error row. Error and loading states show
 * full-screen placeholders instead. User actions flow back as callbacks, most bound to view model
 * methods. The list pages itself by calling onLoadMore while its end is in view, and reports each
 * review once as it appears, matched by the keys from reviewKey.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReview
import org.joda.time.DateTime
import java.util.Collections
import java.util.HashSet

@Composable
internal fun ProductReviewsList(
    state: ProductReviewsState,
    onDateFormat: (DateTime) -> String,
    modifier: Modifier = Modifier,
    onLoadMore: () -> Unit = {},
    onRetryClick: () -> Unit = {},
    onSortOptionSelected: (String) -> Unit,
    onReviewImpression: (ProductReview, Int) -> Unit,
    onTranslateClick: (String) -> Unit,
    onHelpfulnessClick: (String) -> Unit,
    reviewKey: (Int) -> String = { it.toString() },
) {
    // Only the list modifier from RootContentScreen is used; the other two lambda values are
    // ignored.
    RootContentScreen(
        modifier = modifier
    ) { listModifier, _, _ ->
        val listState = rememberLazyListState()
        // Load the next page once the last review is in view
        if (!state.showError && !state.showLoading && !state.lastPageReached && (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) > state.reviews.size - 2) {
            // Index 0 of the LazyColumn is the sort header, so review i sits at index i+1. With 10
            // reviews the threshold is 8, so this fires once index 9 (review 8, second to last) is
            // visible. With no reviews the threshold is -2, so it fires even with nothing laid
            // out. It can repeat on each recomposition until showLoading, showError or
            // lastPageReached becomes true.
            onLoadMore()
        }

        // Remembered in this composition, so keys survive recomposition and scrolling but reset
        // when the list leaves composition, and impressions are then reported again.
        val reportedReviewKeys = remember {
            Collections.synchronizedSet(HashSet<String>())
        }

        LazyColumn(
            modifier = listModifier.testTag("product_reviews_screen_list"),
            state = listState
        ) {
            item {
                SelectedSortOption(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing6),
                    sortOptions = state.sortOptions,
                    onSortOptionSelected = { onSortOptionSelected(it.sortOptionId) }
                )
            }
            // Keys come from reviewKey by index and must be unique across the list, as LazyColumn
            // requires; the default is the index as a string.
            items(state.reviews.size, key = reviewKey) { index ->
                val review = state.reviews[index]
                // Cached on the item's first composition, so it matches the key LazyColumn
                // assigned only while reviewKey returns the same value for the same index.
                val key = remember { reviewKey(index) }
                SaltDivider(modifier = Modifier.padding(horizontal = Spacing.spacing6))
                // The UI model is rebuilt on every recomposition of the item, taking the feature
                // flags and app language from state.
                ProductReviewItem(
                    modifier = Modifier.testTag("product_review_ui_review_item_$index"),
                    model = ProductReviewUiModelMapper.map(
                        review = review,
                        isTranslationEnabled = state.isReviewTranslationEnabled,
                        isVerifiedEnabled = state.isVerifiedReviewsEnabled,
                        isHelpfulnessEnabled = state.isReviewHelpfulnessEnabled,
                        appLanguage = state.appLanguage,
                        onDateFormat = onDateFormat
                    ),
                    onTranslation = onTranslateClick,
                    onHelpfulness = { onHelpfulnessClick(it.id) }
                )
                // Report each review impression only once, when its item is visible
                if (key !in reportedReviewKeys &&
                    listState.layoutInfo.visibleItemsInfo.any { it.key == key }
                ) {
                    // layoutInfo is read during composition, so a layout change reruns this check;
                    // the header has no matching key, so only review items count.
                    reportedReviewKeys.add(key)
                    onReviewImpression(review, index)
                }
            }

            // Placed after the reviews so the retry prompt appears at the list end, while
            // showError also stops the paging check above.
            if (state.showError) {
                item {
                    DefaultEmptyOrErrorScreen(
                        onAction = onRetryClick,
                        modifier = Modifier.testTag("product_reviews_screen_error_item")
                    )
                }
            }
        }
    }
}

@Composable
internal fun ProductReviewsScreen(
    viewModel: ProductReviewsViewModel,
    onSortOptionSelected: (String) -> Unit,
    modifier: Modifier,
    reviewKey: (Int) -> String,
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle().value

    // Branches are tried in order, so isLoaded wins over error and loading; if none is true
    // nothing is drawn.
    when {
        state.isLoaded -> {
            // Both paging and retry go through viewModel::onRetry.
            ProductReviewsList(
                state = state,
                onLoadMore = viewModel::onRetry,
                onRetryClick = viewModel::onRetry,
                onSortOptionSelected = onSortOptionSelected,
                onReviewImpression = viewModel::onReviewClick,
                onTranslateClick = viewModel::onTranslateClick,
                onDateFormat = viewModel::formatDate,
                onHelpfulnessClick = viewModel::onReviewReported,
                reviewKey = reviewKey
            )
        }

        state.error -> {
            DefaultEmptyOrErrorScreen(
                onAction = viewModel::onRetry,
                modifier = Modifier.testTag("product_reviews_screen_error_screen")
            )
        }

        state.loading -> {
            AnnouncingLoadingScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("product_reviews_screen_loading_screen")
            )
        }
    }
}

private val previewState: ProductReviewsState? = null

/**
 * Renders the list inside a Surface with no-op callbacks and toString date formatting, using
 * previewState.
 */
@Composable
private fun PreviewProductReviews() {
    Surface {
        ProductReviewsList(
            state = previewState!!,
            onDateFormat = { it.toString() }, // for preview only
            onSortOptionSelected = { },
            onReviewImpression = { _, _ -> },
            onTranslateClick = { },
            onHelpfulnessClick = { }
        )
    }
}
