package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.runtime.Composable

/**
 * Both RangeSlotCard previews here pass the same sampleRangeSlot(id = "1") input.
 */
val rangeSlotCardFirstPreviewContent: @Composable () -> Unit = {
    RangeSlotCard(
        uiModel = sampleRangeSlot(id = "1"),
    )
}

val rangeSlotCardSecondPreviewContent: @Composable () -> Unit = {
    RangeSlotCard(
        uiModel = sampleRangeSlot(id = "1"),
    )
}
