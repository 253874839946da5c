/*
 * Pairs an availability overview with a day to show, which may be null.
 */
package app.slots.model

import com.renmero.mobile.android.feature.booking.slots.domain.model.AvailabilityOverview

import org.joda.time.LocalDate

data class CalendarInformation(val availabilityOverview: AvailabilityOverview, val dayToShow: LocalDate?)
