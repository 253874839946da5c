/*
 * Module-internal display model for a range slot, carrying a SlotReference alongside its text.
 */
package com.renmero.mobile.android.lib.slot.ui.model

import com.renmero.mobile.android.core.common.reference.SlotReference

internal data class RangeSlotUI(
    val title: String,
    val description: CharSequence,
    val slotReference: SlotReference,
)
