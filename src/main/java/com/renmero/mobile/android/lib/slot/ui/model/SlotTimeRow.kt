/*
 * One time row of a grid, pairing each slot with its optional display model and carrying the row's
 * text.
 */
package com.renmero.mobile.android.lib.slot.ui.model

import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import org.joda.time.LocalTime

data class SlotTimeRow(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val slotsUI: List<Pair<SlotUI?, PricedSlot.Standard>>,
    val rowUI: CharSequence,
) {

    /**
     * Builds a new list on every read from the second value of each pair, so slots whose SlotUI is
     * null are still counted.
     */
    internal val standardSlots: ArrayList<PricedSlot.Standard>
        get() = slotsUI.mapTo(ArrayList(this.slotsUI.size)) { it.second }
}
