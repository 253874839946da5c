/*
 * Adds one keyed lazy-list item per on-demand slot, each a padded RangeSlotCard. It reports each
 * slot as it is added and forwards card taps.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.android.lib.slot.ui.model.RangeSlotUI

/**
 * onDemandSlotDisplayed runs while the list content is declared, not when an item is composed. It
 * fires for every slot, in order, each time this builder runs, even for items never scrolled into
 * view. An empty list adds nothing.
 */
internal fun LazyListScope.buildOnDemandSlots(
    onDemandSlots: List<RangeSlotUI>,
    onDemandSlotSelected: (RangeSlotUI) -> Unit,
    onDemandSlotDisplayed: (displayIndex: Int, slotReference: SlotReference) -> Unit,
) = onDemandSlots
    .forEachIndexed { index, slot ->
        val keyLabel = "on-demand-slot-card-"
        // Keys follow position, not slot identity: the third slot gets on-demand-slot-card-2.
        val objectKey = keyLabel + index
        onDemandSlotDisplayed(index, slot.slotReference)
        item(key = objectKey) {
            RangeSlotCard(
                uiModel = slot,
                modifier =
                    Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.spacing_medium),
                            end = dimensionResource(id = R.dimen.spacing_medium),
                            bottom = Spacing.spacing5(),
                        ),
                onSlotClicked = { onDemandSlotSelected(it) },
            )
        }
    }
