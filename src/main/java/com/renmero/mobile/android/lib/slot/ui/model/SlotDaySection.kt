package com.renmero.mobile.android.lib.slot.ui.model

/**
 * Data class: two sections are equal only when titleRes, slots and hideTitle all match.
 */
data class SlotDaySection(
    val titleRes: Int,
    val slots: List<SlotUI>,
    val hideTitle: Boolean,
)
