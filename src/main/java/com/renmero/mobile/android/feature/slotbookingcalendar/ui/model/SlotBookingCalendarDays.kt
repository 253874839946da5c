/*
 * Holds calendar bounds for slot booking: whether any day has slots, the initial, first and last
 * days, and the gap days.
 */
package com.renmero.mobile.android.feature.slotbookingcalendar.ui.model

import org.joda.time.LocalDate

data class SlotBookingCalendarDays(
    val hasAvailableDays: Boolean,
    val initialSelectedDay: LocalDate?,
    val firstAvailableDay: LocalDate?,
    val lastAvailableDay: LocalDate?,
    val disabledDays: List<LocalDate>?,
)
