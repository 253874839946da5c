/*
 * Groups slots under a start and end time of day.
 */
package app.slots.model

import org.joda.time.LocalTime

data class SlotTimeRow(val startTime: LocalTime, val endTime: LocalTime, val slots: List<Slot>)
