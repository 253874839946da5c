package com.renmero.mobile.android.lib.slot

import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import org.joda.time.LocalTime

/**
 * False whenever the slot contains lowerTime. Otherwise the result depends only on upperTime.
 */
internal fun PricedSlot.Standard.isOutsideSlot(lowerTime: LocalTime, upperTime: LocalTime) = when {
    containsTime(lowerTime) -> false
    else -> timeWindow.startTime.toLocalTime().isBefore(upperTime)
}

/**
 * True when the slot starts before localTime.
 * isOutsideSlot checks this first to short-circuit.
 */
internal fun PricedSlot.Standard.containsTime(localTime: LocalTime) = timeWindow.startTime.toLocalTime().isBefore(localTime)
