/*
 * Lays out the home categories as a horizontally snapping row of equal-width cards, followed by a
 * see-all card. The row's measured width is stored in state by onSizeChanged and divided by
 * cardWidth to get each card's width. So the first composition has no usable width, and the row
 * recomposes once it has been laid out. Each category name is then measured at that width, and the
 * tallest result is passed to every card. Cards report their own height into shared state, which
 * sizes the see-all card at the end.
 */
package com.renmero.mobile.android.feature.home.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.ui.utils.SaltTypography

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeCategoriesComposable(
    states: ArrayList<HomeCategoryCardState>,
    callbacks: HomeCategoryCardCallbacks,
    cardWidth: Float,
) {
    // Row width in pixels; it stays 0 until the row's first layout reports a size.
    var listWidth by remember { mutableIntStateOf(0) }
    // Height of a laid-out category card, 0.dp until one reports its size; only the see-all card
    // reads it.
    var cardHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    val textWidth = with(density) {
        val categoriesListInnerPadding = dimensionResource(id = R.dimen.global_list_inner_horizontal_padding).toPx()
        val categoriesListItemSpace = dimensionResource(id = R.dimen.global_list_space).toPx()
        // Worked example: listWidth 1080, padding 48, cardWidth 2.5 and space 24 give 1032 / 2.5 -
        // 24 = 388.8, truncated to 388 px.
        val maxTextWidth = (listWidth - categoriesListInnerPadding) / cardWidth - categoriesListItemSpace
        maxTextWidth.toInt().toDp()
    }

    // While listWidth is 0, the formula gives a negative width, so measuring is skipped until a
    // real width arrives.
    val statesToMeasure = if (textWidth > 0.dp) {
        states
    } else {
        null
    }

    // Height each category name needs when laid out in the available text width
    val childContentStates = statesToMeasure?.map {
        val text = it.name.orEmpty()
        val textStyle = SaltTypography.cardTitleStyle().copy(textAlign = TextAlign.Center)
        val constrainedWidth = with(density) {
            // The text box is narrower than the card by one vertical-space dimension, and both
            // bounds are fixed so wrapping matches the card exactly.
            textWidth.roundToPx() - dimensionResource(id = R.dimen.global_vertical_space).roundToPx()
        }
        val textMeasurer = rememberTextMeasurer()
        val layoutResult = textMeasurer.measure(
            text = text,
            style = textStyle,
            constraints = Constraints(
                minWidth = constrainedWidth,
                maxWidth = constrainedWidth
            )
        )
        // The measured pixel height is converted to dp so it can be compared and passed as a title
        // height.
        with(LocalDensity.current) { layoutResult.size.height.toDp() }
    }

    // The tallest name sets one title height for every card so they line up. 10.dp is used before
    // the row has a width or when there are no categories.
    val maxTextHeight = childContentStates?.maxByOrNull { it } ?: 10.dp
    val listState = rememberLazyListState()

    // Snap items to the start of the row
    val snapLayoutInfoProvider = remember(listState) {
        SnapLayoutInfoProvider(listState) { _, _ -> 0f }
    }
    val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)

    // Being remembered keeps the same callback across recompositions, and each width it writes
    // triggers a recompute of textWidth.
    val onListSizeChanged: (IntSize) -> Unit = remember { { listWidth = it.width } }

    LazyRow(
        modifier = Modifier.onSizeChanged(onListSizeChanged),
        state = listState,
        contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.global_list_inner_horizontal_padding)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.global_list_space)),
        flingBehavior = flingBehavior,
    ) {
        items(states) { category ->
            val onCardSizeChanged: (IntSize) -> Unit = remember(density) {
                { cardHeight = with(density) { it.height.toDp() } }
            }
            HomeCategoryCardComposable(
                Modifier
                    .width(textWidth)
                    .onSizeChanged(onCardSizeChanged),
                category,
                callbacks,
                maxTextHeight,
                states.size,
            )
        }
        item {
            // Shares the category cards' width and takes the reported card height, so it lines up
            // with them.
            HomeCategoryCardSeeAllComposable(
                Modifier
                    .width(textWidth)
                    .height(cardHeight),
                callbacks,
            )
        }
    }
}
