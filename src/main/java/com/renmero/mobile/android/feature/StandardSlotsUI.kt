/*
 * Immutable state for a slot-picking screen; each field defaults to an empty or off value, so a
 * default instance shows nothing enabled.
 */
package com.renmero.mobile.android.feature

import com.renmero.mobile.android.lib.slot.ui.model.SlotDayGrid

internal data class StandardSlotsUI(
    val slotsGrid: SlotDayGrid = SlotDayGrid(emptyList(), null),
    val maxSlots: Int = 0,
    val prevEnabled: Boolean = false,
    val nextEnabled: Boolean = false,
    val showTimeZoneAlert: Boolean = false,
    val gridContentSwitcherUI: GridContentSwitcherUI? = null,
    val showGreenVanFooter: Boolean = false,
)
