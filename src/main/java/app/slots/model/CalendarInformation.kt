package app.slots.model

import com.renmero.mobile.android.feature.booking.slots.domain.model.AvailabilityOverview

import y0.c.b.n

/**
 * dayToShow may be null, so readers must handle its absence.
 */
data class CalendarInformation(val availabilityOverview: AvailabilityOverview, val dayToShow: n?)
