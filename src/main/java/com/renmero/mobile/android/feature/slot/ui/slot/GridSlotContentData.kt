/*
 * Pairs a picker state with its callbacks as one value.
 */
package com.renmero.mobile.android.feature.slot.ui.slot

import com.renmero.mobile.android.feature.SlotViewState

internal data class GridSlotContentData(
    val state: SlotViewState,
    val callbacks: GridSlotContentCallbacks,
)
