/*
 * Declares a private class whose composable invoke lays out a one-column lazy vertical grid with 8
 * dp padding on every side and no items in it.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

private class SlotsGridPreview1 {
    @Composable
    operator fun invoke() {
        LazyVerticalGrid(
            columns = GridCells.Fixed(count = 1),
            contentPadding = PaddingValues(8.dp),
        ) {
        }
    }
}
