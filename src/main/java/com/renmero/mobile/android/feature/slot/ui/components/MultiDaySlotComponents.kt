/*
 * Adds one lazy-list item per range slot, each rendered as a RangeSlotCard with slot_date_margin
 * side margins and a spacing5 bottom gap. Card clicks are forwarded to onRangeSlotSelected.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.android.lib.slot.ui.model.RangeSlotUI

internal fun LazyListScope.buildRangeSlots(
    rangeSlots: List<RangeSlotUI>,
    onRangeSlotSelected: (RangeSlotUI) -> Unit,
    onRangeSlotDisplayed: (Int, String) -> Unit
) {
    rangeSlots.forEachIndexed { index, rangeSlotUI ->
        val key = "range-slot-card-$index"
        // This call runs in the list builder, outside the item lambda. It fires for every slot
        // each time the list content is rebuilt, whether or not that item is visible.
        onRangeSlotDisplayed(index, rangeSlotUI.slotReference.value)
        item(key = key) {
            RangeSlotCard(
                uiModel = rangeSlotUI,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.slot_date_margin),
                    end = dimensionResource(id = R.dimen.slot_date_margin),
                    bottom = Spacing.spacing5
                ),
                onSlotClicked = { onRangeSlotSelected(it) }
            )
        }
    }
}
