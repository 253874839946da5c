/*
 * Renders the loaded product details screen as a single vertically scrolling column: an optional
 * communications block on top, then a product composition chosen by window size. Review state is
 * collected from the reviews view model, and reviews loading is requested after each
 * recomposition. The column records its own layout coordinates, and the rating container reports
 * its position against them. Tapping the rating bar then animates the scroll to that stored
 * offset. Both layouts share the same details and reviews view models as their callback targets.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.common.ui.WindowType
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsViewModel
import com.renmero.mobile.android.feature.productdetails.ui.mapper.ReferencePriceUIMapperImpl
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlock
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import androidx.compose.ui.layout.positionInParent

/**
 * Feeds both view models' state and callbacks into one layout. Only the sort-option callback comes
 * from the caller, and only the non-compact layout uses it.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
internal fun ProductDetailsSuccessContent(
    detailsVM: ProductDetailsViewModel,
    reviewsVM: ProductReviewsViewModel,
    state: ProductDetailsViewState,
    onSortOptionSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection follows the lifecycle, so review updates stop while the screen is below the
    // started state and resume afterwards.
    val reviewsState by reviewsVM.uiState.collectAsStateWithLifecycle()

    val scrollState = rememberScrollState()
    // Holds the rating container's y offset within the scrolled content, in pixels. It stays 0
    // until the container has been positioned, so an early tap scrolls to the top.
    val scrollOffset = remember { mutableFloatStateOf(0f) }
    // Coordinates of the scrolled content, used to measure the rating container against the column.
    val columnCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Tied to this composition, so scroll animations and snackbar calls started here are cancelled
    // when the content leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // SideEffect runs after every successful recomposition, not once, so ensureReviewsLoaded is
    // called repeatedly while the screen is shown.
    SideEffect {
        reviewsVM.ensureReviewsLoaded()
    }

    // onGloballyPositioned comes after verticalScroll, so the recorded coordinates belong to the
    // scrolled content. Positions measured against them do not shift as the user scrolls.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .onGloballyPositioned { columnCoordinates.value = it }
            .testTag("product_details"),
        verticalArrangement = Arrangement.Top,
    ) {
        // With no communications block model, nothing is drawn and the product content starts at
        // the top.
        state.communicationsBlockUiModel?.let { uiModel ->
            CommunicationsBlock(
                modifier = Modifier.testTag("product_details_communications_block"),
                uiModel = uiModel,
                communicationBlockClick = { detailsVM.onCommunicationsBlockButtonClicked(uiModel) },
            )
        }
        RootContentScreen { modifier, _, windowType ->
            Column(
                modifier = modifier.padding(vertical = Spacing.spacing6),
                verticalArrangement = Arrangement.Top,
            ) {
                // Only COMPACT gets the compact composition; every other window type falls to the
                // full one. The full layout also takes the sort callback and gets null quick-add
                // and image-click handlers.
                when (windowType) {
                    WindowType.COMPACT -> ProductDetailsCompositionCompact(
                        productDetailsViewState = state,
                        productReviewsState = reviewsState,
                        productDetailsCallbacks = detailsVM,
                        referencePriceUIMapper = detailsVM.referencePriceUIMapper as ReferencePriceUIMapperImpl,
                        imageUrlProvider = detailsVM.imageUrlProvider,
                        ratingContainerPositionListener = remember { { coordinates -> scrollOffset.floatValue = columnCoordinates.value?.localPositionOf(coordinates, Offset.Zero)?.y ?: coordinates.positionInParent().y } },
                        ratingBarClick = {
                            coroutineScope.launch {
                                // animateScrollTo takes whole pixels. For example, an offset of
                                // 799.6 rounds to 800, which brings the rating container to the
                                // top of the viewport, within the scroll range.
                                scrollState.animateScrollTo(scrollOffset.floatValue.roundToInt())
                            }
                        },
                        showReviewErrorSnackBar = { text -> coroutineScope.launch { detailsVM.showReviewErrorSnackbar(text) } },
                        getLargestAvailableRatingMarkIndex = null,
                        productUiMapper = detailsVM.productUiMapper,
                        productCallbacks = detailsVM,
                        productReviewsCallbacks = reviewsVM,
                    )
                    else -> ProductDetailsComposition(
                        productDetailsViewState = state,
                        productReviewsState = reviewsState,
                        productDetailsCallbacks = detailsVM,
                        referencePriceUIMapper = detailsVM.referencePriceUIMapper as ReferencePriceUIMapperImpl,
                        imageUrlProvider = detailsVM.imageUrlProvider,
                        ratingContainerPositionListener = remember { { coordinates -> scrollOffset.floatValue = columnCoordinates.value?.localPositionOf(coordinates, Offset.Zero)?.y ?: coordinates.positionInParent().y } },
                        ratingBarClick = {
                            coroutineScope.launch {
                                // Same scroll as the compact branch, reading the offset reported
                                // by this layout's rating container.
                                scrollState.animateScrollTo(scrollOffset.floatValue.roundToInt())
                            }
                        },
                        showReviewErrorSnackBar = { text -> coroutineScope.launch { detailsVM.showReviewErrorSnackbar(text) } },
                        onReviewsFilterChanged = onSortOptionSelected,
                        productUiMapper = detailsVM.productUiMapper,
                        callbacks = detailsVM,
                        quickAddCallbacks = null,
                        productReviewsCallbacks = reviewsVM,
                        onImageClick = null,
                    )
                }
            }
        }
    }
}
