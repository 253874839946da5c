/*
 * Predicts how many columns an adaptive lazy grid will show at a given width. It runs the same
 * cell-size computation as GridCells.Adaptive after subtracting the horizontal content padding.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

fun Density.calculateColumnsCount(
    biggestCardDp: Dp,
    totalWidth: Dp,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal
): Int {
    // Start plus end is the same in either direction, so fixing Ltr does not change the sum.
    val contentPaddingWidth = contentPadding
        .calculateStartPadding(LayoutDirection.Ltr) +
            contentPadding
                .calculateEndPadding(LayoutDirection.Ltr)

    val calculator = GridCells.Adaptive(biggestCardDp)
    val sizes = with(calculator) {
        calculateCrossAxisCellSizes(
            availableSize = (totalWidth - contentPaddingWidth).roundToPx(),
            spacing = horizontalArrangement.spacing.roundToPx()
        )
    }
    // One size per column: 360dp wide, no padding or spacing and a 100dp minimum gives 3 columns,
    // and never fewer than one.
    return sizes.size
}
