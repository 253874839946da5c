/*
 * Declares the step that groups priced slots into day sections using a display variant; its output
 * type matches the input that SectionsToTimeRowsMapper takes.
 */
package com.renmero.mobile.android.lib.slot.ui.mapper

import com.renmero.mobile.android.lib.slot.domain.DisplayVariant
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.lib.slot.ui.model.SlotDaySection

interface SlotsToSectionsMapper {
    fun toSections(
        slots: List<PricedSlot>,
        displayVariant: DisplayVariant,
        showAll: Boolean,
    ): ArrayList<SlotDaySection>
}
