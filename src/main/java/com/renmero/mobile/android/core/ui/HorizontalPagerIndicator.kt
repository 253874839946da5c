/*
 * Draws one inactive dot per page in a row and overlays a single active dot that slides across
 * them as the pager scrolls. The row is laid out by Row with spacedBy, and the active dot sits at
 * the start of the same Box. Its position comes from a pixel offset that a lambda computes during
 * layout. The caller's pageIndexMapping turns the pager's current page into the dot index that the
 * offset math uses.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    pageIndexMapping: (Int) -> Int = { it },
    activeColor: Color,
    inactiveColor: Color,
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = 8.dp,
    spacing: Dp = 8.dp,
    indicatorShape: Shape = CircleShape,
) {
    // Dp values are rounded to whole pixels so that one step between dots is exactly width plus
    // spacing in pixels.
    val indicatorWidthPx = with(LocalDensity.current) { indicatorWidth.roundToPx() }
    val spacingPx = with(LocalDensity.current) { spacing.roundToPx() }

    Box(modifier, contentAlignment = Alignment.CenterStart) {
        Row(horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
            repeat(pageCount) {
                Box(modifier = Modifier.size(width = indicatorWidth, height = indicatorHeight).background(inactiveColor, indicatorShape))
            }
        }
        // The lambda is remembered and keyed on every value it reads except the pager's live
        // position, so it is rebuilt only when one of those inputs changes.
        val indicatorOffset: Density.() -> IntOffset = remember(pagerState, pageIndexMapping, pageCount, spacingPx, indicatorWidthPx) {
            {
                // Moves the active indicator along with the pager's scroll position
                val position = pageIndexMapping(pagerState.currentPage) + pagerState.currentPageOffsetFraction
                // The position is clamped to the first and last dot. coerceAtLeast(0) keeps the
                // upper bound valid when pageCount is 0, since coerceIn would throw on a 0..-1
                // range.
                val scrollPosition = position.coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())
                // For example, at density 2 with 8dp width and 8dp spacing, one step is
                // 16+16=32px, so position 1.5 gives an offset of 48px.
                IntOffset(((spacingPx + indicatorWidthPx) * scrollPosition).roundToInt(), 0)
            }
        }
        Box(
            modifier = Modifier
                .offset(indicatorOffset)
                .size(width = indicatorWidth, height = indicatorHeight)
                .then(if (pageCount > 0) Modifier.background(activeColor, indicatorShape) else Modifier)
        )
    }
}
