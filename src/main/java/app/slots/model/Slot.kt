package app.slots.model

import com.renmero.mobile.android.common.reference.SlotReference

import org.joda.time.DateTime

import org.joda.money.Money

import org.joda.time.LocalTime

/**
 * Equality compares all five fields, so equal references with different times are unequal.
 */
data class Slot(
    val slotReference: SlotReference,
    val startTime: DateTime,
    val endTime: DateTime,
    val charge: Money,
    val minimumOrder: Money
) {
    // True when the reference differs from the empty reference its factory creates.
    val isReserved: Boolean
        get() {
            val factory = slotReference.creator()
            // Depends on SlotReference equality matching the reference the factory rebuilds.
            return factory.fromString(factory.blank) != slotReference
        }

    // True when the start time's partial is equal to or after the given partial.
    fun covers(partial: LocalTime?): Boolean {
        val startPartial = startTime.toLocalTime()
        // The start partial is read before this check; a null argument throws instead of returning
        // false.
        if (partial == null) {
            throw IllegalArgumentException("Partial cannot be null")
        } else return startPartial.compareTo(partial) == 0 || startPartial.isAfter(partial)
    }
}
