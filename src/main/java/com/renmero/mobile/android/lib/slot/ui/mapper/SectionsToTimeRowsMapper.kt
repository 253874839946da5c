/*
 * Declares the step that turns day sections into grid sections, each with a header row and time
 * rows, for one date in a given time zone.
 */
package com.renmero.mobile.android.lib.slot.ui.mapper

import com.renmero.mobile.android.lib.slot.ui.model.SlotDayGrid
import com.renmero.mobile.android.lib.slot.ui.model.SlotDaySection
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

interface SectionsToTimeRowsMapper {
    fun toTimeRows(
        timeZone: DateTimeZone,
        date: LocalDate,
        sections: List<SlotDaySection>,
        showAll: Boolean,
    ): List<SlotDayGrid.Section>
}
