/*
 * Value holder for checkout walk parameters whose source is fixed to SLOT_BOOKING; equals,
 * hashCode and toString are written by hand and all cover source, sourceEventId and bookedSlot.
 */
package com.renmero.mobile.android.lib.cow.navigation

import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

@Deprecated("")
class OldCheckoutWalkParams(
    val sourceEventId: UUID?,
    val bookedSlot: BookedSlot?
) {
    /**
     * Not a constructor argument, so every instance shares this value and it never tells two
     * instances apart in equals.
     */
    val source: PageViewEvent.Source = PageViewEvent.Source.SLOT_BOOKING

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OldCheckoutWalkParams) return false

        if (source != other.source) return false
        if (sourceEventId != other.sourceEventId) return false
        if (bookedSlot != other.bookedSlot) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme, with null fields contributing 0; with both fields null
        // the result is 961 times source.hashCode(), which stays consistent with equals.
        var result = source.hashCode()
        result = 31 * result + (sourceEventId?.hashCode() ?: 0)
        result = 31 * result + (bookedSlot?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OldCheckoutWalkParams(" +
            "source=$source, " +
            "sourceEventId=$sourceEventId, " +
            "bookedSlot=$bookedSlot" +
            ")"
    }
}
