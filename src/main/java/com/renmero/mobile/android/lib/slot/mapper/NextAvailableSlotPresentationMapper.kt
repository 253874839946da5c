package com.renmero.mobile.android.lib.slot.mapper

import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.lib.slot.domain.model.NextAvailableSlot
import org.joda.time.DateTime

/**
 * Module-internal formatting of slot times; the interval comes back as an
 * AlternatePronunciationString where the formatter gives one, null without both ends.
 */
internal interface NextAvailableSlotPresentationMapper {

    fun formatTimeInterval(startTime: DateTime?, endTime: DateTime?): CharSequence?

    fun formatNextAvailableSlot(nextAvailableSlot: NextAvailableSlot?): CharSequence
}
