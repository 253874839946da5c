package com.renmero.mobile.android.lib.slot.ui.mapper

import com.renmero.mobile.android.lib.slot.ui.model.SlotDayGrid
import com.renmero.mobile.android.lib.slot.ui.model.SlotDaySection
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

interface SectionsToTimeRowsMapper {
    /**
     * Returns a concrete ArrayList rather than List, so callers may mutate the result.
     */
    fun toTimeRows(
        timeZone: DateTimeZone,
        date: LocalDate,
        sections: List<SlotDaySection>,
        showAll: Boolean,
    ): ArrayList<SlotDayGrid>
}
