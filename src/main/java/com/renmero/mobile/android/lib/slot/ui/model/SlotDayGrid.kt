/*
 * A day grid made of sections, each a header row over time rows, plus an optional footer message.
 */
package com.renmero.mobile.android.lib.slot.ui.model

data class SlotDayGrid(
    val sections: List<Section>,
    val footerMessage: String?,
) {

    data class Section(
        val headerRow: SlotHeaderRow,
        val timeRows: List<SlotTimeRow>,
    ) {

        /**
         * Sums the slots in each time row; for example, rows holding 2 and 3 slots give 5.
         */
        internal val slotCount: Int
            get() = timeRows.sumOf { it.standardSlots.size }
    }
}
