/*
 * Holds one slot's values as ready-made strings; price, badges, express flag and state have
 * defaults, so callers may omit them.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model

data class SlotItemUI(
    val day: String,
    val slotHours: String,
    val slotDuration: String,
    val price: String = "2.50$",
    val slotBadges: List<Any>? = null,
    val isExpressSlot: Boolean = false,
    val slotState: SlotState = SlotState.NORMAL
)
