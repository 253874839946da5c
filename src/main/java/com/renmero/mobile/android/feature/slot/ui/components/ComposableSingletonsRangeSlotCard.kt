package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.runtime.Composable

/**
 * Both RangeSlotCard previews here pass the same sampleRangeSlot(text = "1") input.
 */
val rangeSlotCardFirstPreviewContent: @Composable () -> Unit = {
    RangeSlotCard(
        rangeSlot = sampleRangeSlot(text = "1"),
    )
}

val rangeSlotCardSecondPreviewContent: @Composable () -> Unit = {
    RangeSlotCard(
        rangeSlot = sampleRangeSlot(text = "1"),
    )
}
