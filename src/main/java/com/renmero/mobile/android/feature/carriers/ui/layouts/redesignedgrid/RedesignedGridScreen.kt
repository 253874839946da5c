/*
 * Adds one lazy-list item holding a fixed-height, three-column grid of slot cells. Each cell
 * forwards its clicks to the caller's handler.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.redesignedgrid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.SlotCellForState
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model.SlotItemUI

fun LazyListScope.configurableGridSlotContent(
    slots: List<SlotItemUI>,
    onClick: (SlotItemUI) -> Unit,
    gridHeight: Float,
) {
    // The whole grid is a single list item, so it scrolls with the rest of the list as one block.
    item {
        // The grid is given an explicit height because it scrolls vertically inside a vertically
        // scrolling list.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .height(gridHeight.dp),
            contentPadding = PaddingValues(8.dp),
        ) {
            // Slots fill row by row, three per row, so seven slots give rows of three, three and
            // one.
            items(slots) { ui ->
                SlotCellForState(slot = ui, onClick = onClick)
            }
        }
    }
}
