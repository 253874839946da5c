package com.renmero.mobile.android.lib.slot.domain

import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.util.time.TimeWindow
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import org.joda.time.LocalDateTime

// Fills every day between the first and last single-day slot with each known time window,
// using placeholder slots where no real slot exists; multi-day slots are merged back in afterwards.
@Suppress("NestedBlockDepth")
fun List<PricedSlot.Standard>.addPlaceholderSlots(): ArrayList<PricedSlot.Standard> {
    // Multi-day slots are kept apart, so they neither set the date range nor get placeholders.
    val multiDaySlots = arrayListOf<PricedSlot.Standard>()
    val singleDaySlots = arrayListOf<PricedSlot.Standard>()

    forEach {
        if (it.subType == StandardSlotSubType.MultiDaySlot) {
            multiDaySlots.add(it)
        } else {
            singleDaySlots.add(it)
        }
    }

    // With no single-day slots there is nothing to pad; multi-day slots return in input order, and
    // empty input returns empty.
    if (singleDaySlots.isEmpty()) return multiDaySlots

    if (singleDaySlots.size > 1) {
        // Sorted so that first() and last() below give the earliest and latest start.
        singleDaySlots.sortBy { it.timeWindow.startTime }
    }

    // One entry per distinct local start, end and subType; e.g. Mon 09:00–10:00 and Tue
    // 09:00–10:00 become one triple.
    val compareSlots = singleDaySlots.map {
        Triple(
            it.timeWindow.startTime.toLocalTime(),
            it.timeWindow.endTime.toLocalTime(),
            it.subType,
        )
    }.distinct()

    // Keyed on local date-times and subType so that lookups built from a date plus a local time match; on
    // duplicate keys the later slot wins.
    val dateToSlotMap =
        associateBy {
            Triple(
                LocalDateTime(it.timeWindow.startTime.millis, it.timeWindow.startTime.chronology),
                LocalDateTime(it.timeWindow.endTime.millis, it.timeWindow.endTime.chronology),
                it.subType,
            )
        }

    val startDate = singleDaySlots.first().timeWindow.startTime.toLocalDate()
    // Taken from the last slot's start time, not its end time.
    val endDate = singleDaySlots.last().timeWindow.startTime.toLocalDate()

    val singleDaySlotsWithGaps = arrayListOf<PricedSlot.Standard>()

    compareSlots.forEach { (startTime, endTime, subType) ->
        var date = startDate
        while (!date.isAfter(endDate)) {
            val localStart = date.toLocalDateTime(startTime)
            val localEnd = date.toLocalDateTime(endTime)
            singleDaySlotsWithGaps.add(
                dateToSlotMap.getOrElse(Triple(localStart, localEnd, subType)) {
                    // Built only when no real slot has exactly this local start, end and subType;
                    // toDateTime() applies the default zone.
                    PricedSlot.Standard(
                        slotReference = SlotReference.EMPTY,
                        timeWindow = TimeWindow(
                            startTime = localStart.toDateTime(),
                            endTime = localEnd.toDateTime(),
                        ),
                        subType = subType,
                        carrierId = "",
                        attributes = emptyList(),
                    )
                },
            )
            date = date.plusDays(1)
        }
    }
    singleDaySlotsWithGaps.addAll(multiDaySlots)
    if (singleDaySlotsWithGaps.size > 1) {
        // Entries were added grouped by time window; this restores chronological order and
        // interleaves the multi-day slots.
        singleDaySlotsWithGaps.sortBy { it.timeWindow.startTime }
    }

    return singleDaySlotsWithGaps
}
