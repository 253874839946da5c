package com.renmero.mobile.android.service.analytics.util

import com.renmero.mobile.android.core.util.time.TimeProvider
import org.joda.time.LocalTime

/**
 * Splits the day at morningEnd and eveningStart for analytics labels.
 */
class DayTimeCalculator(
    val clock: TimeProvider,
    val morningEnd: LocalTime,
    val eveningStart: LocalTime,
) {
    enum class DayTime(val label: String) {
        Morning("morning"),
        Afternoon("afternoon"),
        Evening("evening"),
    }
}
