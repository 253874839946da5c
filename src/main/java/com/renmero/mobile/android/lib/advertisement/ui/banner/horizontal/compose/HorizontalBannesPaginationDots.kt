/*
 * Draws the page-indicator dots for a horizontal banner carousel and highlights the selected page.
 * PaginationDotsRow gives each page a fixed-width item in a LazyRow that is exactly visibleCount
 * slots wide, with user scrolling turned off. When there are more pages than slots, a
 * LaunchedEffect keyed on selectedIndex scrolls the row to follow the selection. Each dot also
 * takes a smaller, spring-animated size based on where it sits relative to the visible edges.
 * PaginationDot only draws a coloured circle centred in the slot its caller gives it.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.compose

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times

import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing

/**
 * The outer box takes the caller's modifier for width, padding and semantics, so the circle's size
 * can animate without changing the width of its slot.
 */
@Composable
internal fun PaginationDot(
    modifier: Modifier,
    color: Color,
    size: Dp,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .size(size)
                .background(color = color, shape = CircleShape)
        )
    }
}

@Suppress("LongParameterList")
@Composable
internal fun PaginationDotsRow(
    modifier: Modifier,
    selectedIndex: Int,
    pageCount: Int,
    visibleCount: Int,
) {
    val activeDotColor = SaltTheme.colors.saltColor06
    val inactiveDotColor = colorResource(id = R.color.os_periwinkle)
    val dotSize = dimensionResource(id = R.dimen.advertisement_large_dot_size)
    val smallDotSize = dimensionResource(id = R.dimen.advertisement_small_dot_size)
    val dotSpacing = dimensionResource(id = R.dimen.advertisement_dots_spacing)

    val spacing = Spacing.spacing3()
    // Each slot is dotSize plus spacing on both sides, and the row is exactly visibleCount slots
    // wide, so only that many dots show at once.
    val dotWidth = 2 * spacing + dotSize
    val dotsWidth = dotWidth * visibleCount

    val lazyRowState = rememberLazyListState()

    // Scrolling is needed only when the pages outnumber the slots; otherwise every dot fits and
    // keeps its full size.
    if (pageCount > visibleCount) {
        // Scrolls the dots so that the selected one stays away from the edges of the visible range
        LaunchedEffect(key1 = selectedIndex) {
            val visibleDotsCount = lazyRowState.layoutInfo.visibleItemsInfo.size
            val scrollDownBoundaryIndex = lazyRowState.layoutInfo.visibleItemsInfo.last().index - 2
            val scrollUpBoundaryIndex = lazyRowState.firstVisibleItemIndex + 2

            if (selectedIndex > scrollDownBoundaryIndex) {
                // Example: with five visible items 0..4, the boundary is 2. Selecting 3 scrolls to
                // 3-(5-3)=1, which shows items 1..5 and leaves two dots after the selected one.
                val scrollToIndex = selectedIndex - (visibleDotsCount - 3)
                lazyRowState.animateScrollToItem(scrollToIndex)
            } else if (selectedIndex < scrollUpBoundaryIndex) {
                // Clamping at 0 keeps two dots before the selection when there is room, and stops
                // at the first item otherwise.
                val scrollToIndex = (selectedIndex - 2).coerceAtLeast(0)
                lazyRowState.animateScrollToItem(scrollToIndex)
            }
        }
    }

    Box(contentAlignment = Alignment.Center) {
        LazyRow(
            state = lazyRowState,
            userScrollEnabled = false,
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.advertisement_dots_height))
                .width(dotsWidth)
                .testTag("horizontal-banners-paging-dots"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                repeat(pageCount) { dotIndex ->
                    val dotColor = if (dotIndex == selectedIndex) activeDotColor else inactiveDotColor
                    item {
                        // Example: pageCount 8 and visible items 0..4 with 0 selected. Dot 1 keeps
                        // full size because of the selectedIndex 0 exemption, and dot 2 is not
                        // near an edge. Dot 3 is lastDotIndex-1, so it gets smallDotSize. Dot 4
                        // gets the dotSpacing dimension.
                        val size: Dp = if (pageCount > visibleCount) {
                            var newSize = dotSize

                            // derivedStateOf makes the item react only when the first visible
                            // index changes, not on every scroll offset change.
                            val firstVisibleDotIndex by remember {
                                derivedStateOf { lazyRowState.firstVisibleItemIndex }
                            }
                            // Before the first layout there are no visible items, so this falls
                            // back to 0.
                            val lastDotIndex = lazyRowState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

                            // Dots close to the edges of the visible range shrink, the outermost ones the most
                            if (dotIndex != selectedIndex) {
                                // A dot shrinks only when it is within two of either visible edge.
                                // The slot next to the edge keeps full size when the selection is
                                // the very first or very last page, so the selected end dot has a
                                // full-size neighbour.
                                if ((dotIndex > lastDotIndex - 2 || firstVisibleDotIndex + 2 > dotIndex) &&
                                    (dotIndex != firstVisibleDotIndex + 1 || selectedIndex != 0) &&
                                    (dotIndex != lastDotIndex - 1 || selectedIndex != pageCount - 1)
                                ) {
                                    newSize = if ((dotIndex == pageCount - 1 && selectedIndex == pageCount - 2) ||
                                        (dotIndex == 0 && selectedIndex == 1) ||
                                        dotIndex == lastDotIndex - 1 ||
                                        dotIndex == firstVisibleDotIndex + 1
                                    ) {
                                        smallDotSize
                                    } else {
                                        dotSpacing
                                    }
                                }
                            }

                            // This call is made only in the overflow branch, so it springs between
                            // sizes as the row scrolls.
                            animateDpAsState(
                                targetValue = newSize,
                                animationSpec = spring(visibilityThreshold = Dp.VisibilityThreshold),
                                label = "DotSizeAnimation",
                            ).value
                        } else {
                            dotSize
                        }

                        val modifier = Modifier
                            .width(dotWidth)
                            .padding(horizontal = spacing)
                            .testTag("horizontal-banners-paging-dots_$dotIndex")
                        PaginationDot(
                            modifier = modifier.semantics {
                                // Selection semantics are derived from the colour match, so tests
                                // that use the per-dot test tags can check which dot is active.
                                selected = dotColor == activeDotColor
                            },
                            color = dotColor,
                            size = size,
                        )
                    }
                }
            }
        )
    }
}
