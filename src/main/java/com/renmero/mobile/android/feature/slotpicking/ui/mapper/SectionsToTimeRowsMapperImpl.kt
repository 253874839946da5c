/*
 * Turns slot day sections into grid sections for a `dayCount`-day view that starts at
 * `storedStartDate`. Each section gets a header row with one date label per day. It also gets one
 * time row for each distinct pair of local start and end times, and each row has exactly
 * `dayCount` cells. Days with no slot for that time get a placeholder standard slot, so columns
 * stay aligned. Rows come out sorted by start time, and each cell pairs its display model with the
 * slot behind it.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.time.TimeWindow
import com.renmero.mobile.android.feature.slotpicking.R
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.lib.slot.domain.model.SlotAttribute
import com.renmero.mobile.android.lib.slot.ui.mapper.SectionsToTimeRowsMapper
import com.renmero.mobile.android.lib.slot.ui.model.SlotDayGrid
import com.renmero.mobile.android.lib.slot.ui.model.SlotDaySection
import com.renmero.mobile.android.lib.slot.ui.model.SlotHeaderRow
import com.renmero.mobile.android.lib.slot.ui.model.SlotTimeRow
import com.renmero.mobile.android.lib.slot.ui.model.SlotUI
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * `dayCount` sets both the number of header labels and the number of cells per row, so the two
 * always match.
 */
internal class SectionsToTimeRowsMapperImpl(
    private val dayCount: Int,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val alternatePronunciationString: AlternatePronunciationString.Factory,
    private val resources: Resources
) : SectionsToTimeRowsMapper {

    override fun toTimeRows(
        zone: DateTimeZone,
        storedStartDate: LocalDate,
        daySections: List<SlotDaySection>,
        showAttributeIcons: Boolean
    ): List<SlotDayGrid.Section> = daySections.map { section ->
        val slotsByTimes = mutableMapOf<Pair<LocalTime, LocalTime>, MutableList<PricedSlot.Standard>>()

        // Groups slots by local start and end times, ignoring the date. For example, 09:00–10:00
        // on Monday and on Tuesday share one list. The map keeps insertion order, and rows are
        // sorted afterwards.
        section.slots.forEach { slot ->
            val startTime = slot.timeWindow.startTime.toLocalTime()
            val endTime = slot.timeWindow.endTime.toLocalTime()
            val slots = slotsByTimes.getOrPut(startTime to endTime) { arrayListOf() }
            slots.add(slot)
        }

        // Day labels start at midnight in `zone` on the stored start date, one per day.
        // Non-breaking spaces become normal spaces and em dashes become hyphens.
        val dayHeaders = storedStartDate.toDateTimeAtStartOfDay(zone)
            .let { startDay ->
                (0 until dayCount).map { index ->
                    val day = if (index == 0) startDay else startDay.plusDays(index)
                    dateAndTimePresentationFormatter.formatDateTime(
                        day,
                        DateAndTimePresentationFormatter.DateFormat.FUTURE_SHORT
                    )
                }
            }
            .map { it.replace('\u00A0', ' ').replace('\u2014', '-') }

        val sectionTitle = resources.getString(section.titleRes)
        // When `hideTitle` is set, the visible title is empty, but `daySectionPronounced` still
        // carries the real title for accessibility.
        val dayInvisibleTitle = if (section.hideTitle) "" else sectionTitle
        val header = SlotHeaderRow(
            daySection = dayInvisibleTitle,
            dates = dayHeaders.map { alternatePronunciationString.create(asPronounced = it, asWritten = it) },
            daySectionPronounced = sectionTitle
        )

        // Builds one row per group and orders the rows by start time.
        val tableRows = slotsByTimes.map {
            // `first()` cannot fail, because `getOrPut` only creates a list right before adding a
            // slot to it. This slot supplies the row's times, carrier and attributes.
            val inSlot = it.value.first()
            val startTime = inSlot.timeWindow.startTime.toLocalTime()
            val endTime = inSlot.timeWindow.endTime.toLocalTime()
            val carrierId = inSlot.carrierId
            val attributes = inSlot.attributes

            // For each day, takes the first slot in the group whose start falls on that date. Any
            // further slots for the same time on the same day are not shown. If there is none, a
            // slot with `SlotReference.EMPTY` and a zero charge is built for the same time window
            // on that date in `zone`.
            val outSlots = (0 until dayCount).map { index ->
                val date = storedStartDate.plusDays(index)
                it.value.firstOrNull { it.timeWindow.startTime.toLocalDate() == date }
                    ?: PricedSlot.Standard(
                        slotReference = SlotReference.EMPTY,
                        charge = Money.zero(CurrencyUnit.GBP),
                        timeWindow = TimeWindow(
                            date.toDateTime(startTime, zone),
                            date.toDateTime(endTime, zone)
                        ),
                        carrierId = carrierId,
                        attributes = attributes
                    )
            }.map { slot ->
                val starTimeFullAccessibilityString = dateAndTimePresentationFormatter.formatDateTime(
                    slot.timeWindow.startTime,
                    DateAndTimePresentationFormatter.DateFormat.FUTURE_LONG,
                    DateAndTimePresentationFormatter.HumanDisplay.RELATIVE
                )
                val timeWindowFullAccessibilityString = resources.getString(
                    R.string.dateTimeSpan,
                    dateAndTimePresentationFormatter.formatTime(slot.timeWindow.startTime),
                    dateAndTimePresentationFormatter.formatTime(slot.timeWindow.endTime)
                )
                // A null charge gives an empty string, so the visible cell text is blank and the
                // spoken hint still reads.
                val chargeFullAccessibilityString = slot.charge?.let(moneyPresentationFormatter::formatMoneyOrPlaceholder).orEmpty()
                val priceAccessibilityHintString = resources.getString(R.string.price_accessibility_hint, chargeFullAccessibilityString)
                val fullAccessibilityString = "$starTimeFullAccessibilityString, $timeWindowFullAccessibilityString. $priceAccessibilityHintString."
                // A cell shows the badge only when icons are on and that cell's slot has the
                // `Green` attribute. Placeholders copy the row's attributes, so they can show it
                // too.
                val icon = if (showAttributeIcons) R.drawable.ic_badge_green else null
                SlotUI(
                    text = alternatePronunciationString.create(
                        asPronounced = fullAccessibilityString,
                        asWritten = chargeFullAccessibilityString
                    ),
                    icon = if (slot.attributes.contains(SlotAttribute.Green)) icon else null
                ) to slot
            }

            // The row label uses today's date with the row's local times, so only the times of day
            // reach the formatter.
            val fullTimeSpanText = with(dateAndTimePresentationFormatter) {
                val startTimeFromLocalTimeNtz = startTime.toDateTimeToday()
                val endTimeFromLocalTimeNtz = endTime.toDateTimeToday()
                formatTimeRange(startTimeFromLocalTimeNtz, endTimeFromLocalTimeNtz)
            }
            SlotTimeRow(
                startTime = startTime,
                endTime = endTime,
                slotsUI = outSlots,
                rowUI = fullTimeSpanText
            )
        }.sortedBy { it.startTime }

        SlotDayGrid.Section(
            headerRow = header,
            timeRows = tableRows
        )
    }

    companion object {

        // Start of the day in the default zone, moved forward by the time's millis of day.
        private fun LocalDate.toDateTimeAtTime(time: LocalTime) =
            toDateTimeAtStartOfDay().run {
                val millisOfDay = time.millisOfDay
                if (millisOfDay != 0) plusMillis(time.millisOfDay) else this
            }
    }
}
