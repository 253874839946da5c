/*
 * Builds the standard-slot screen model. Slots are padded with placeholders and cut to a window
 * that starts on the start date and ends dayCount days later, or at the last availability date if
 * that comes sooner. The window is grouped into sections by SlotsToSectionsMapper, and those
 * sections are then laid out as time rows by SectionsToTimeRowsMapper. The result also carries a
 * time zone alert flag, a content switcher for VariantC only, and a green-van footer flag. Besides
 * the constructor's dayCount, TimeProvider's default zone is the only outside input read.
 */
package com.renmero.mobile.android.feature.slot.ui.mapper

import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.feature.GridContentSwitcherUI
import com.renmero.mobile.android.feature.StandardSlotsUI
import com.renmero.mobile.android.lib.slot.domain.DisplayVariant
import com.renmero.mobile.android.lib.slot.domain.addPlaceholderSlots
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.lib.slot.domain.model.SlotAttribute
import com.renmero.mobile.android.lib.slot.ui.mapper.SectionsToTimeRowsMapper
import com.renmero.mobile.android.lib.slot.ui.mapper.SlotsToSectionsMapper
import com.renmero.mobile.android.lib.slot.ui.model.SlotDayGrid
import org.joda.time.LocalDate

internal class StandardSlotsPresentationMapper(
    private val dayCount: Int,
    private val slotsToSectionsMapper: SlotsToSectionsMapper,
    private val sectionsToTimeRowsMapper: SectionsToTimeRowsMapper,
    private val timeProvider: TimeProvider,
) {

    /**
     * isSaverSlotDisplayed both sets showAll for sections and seeds the VariantC switcher.
     * isGreenVanEnabled both sets showAll for time rows and gates the footer.
     */
    fun toStandardSlots(
        slots: List<PricedSlot.Standard>,
        footerMessage: String?,
        startDate: LocalDate,
        lastAvailabilityDate: LocalDate,
        displayVariant: DisplayVariant,
        isSaverSlotDisplayed: Boolean,
        isGreenVanEnabled: Boolean,
    ): StandardSlotsUI {
        // The placeholders are added first, so the window indices, the alert and the footer all
        // work on the padded list.
        val pricedSlots = slots.addPlaceholderSlots()
        // With startDate 1 June and dayCount 7 this gives 8 June. If lastAvailabilityDate is 5
        // June, lastDate below becomes 5 June.
        val lastDayForDayCount = startDate.plusDays(dayCount)
        // The shown range ends at the last slot on the capped end day and starts at the first slot on the start date.
        val lastIndexedSlot = run {
            val lastDate = if (lastDayForDayCount.isAfter(lastAvailabilityDate)) lastAvailabilityDate else lastDayForDayCount

            // Slots are matched on the local date of their start time, and indexOfLast picks the
            // final slot that begins on that day.
            pricedSlots.indexOfLast { it.timeWindow.startTime.toLocalDate().isEqual(lastDate) }
        }
        val firstIndexedSlot = pricedSlots.indexOfFirst { it.timeWindow.startTime.toLocalDate().isEqual(startDate) }

        val visibleSlots = when {
            // The range is inclusive, so indices 3..10 keep eight slots. An empty padded list
            // skips slicing.
            pricedSlots.isNotEmpty() -> pricedSlots.slice(firstIndexedSlot..lastIndexedSlot)
            else -> emptyList()
        }

        // The row zone comes from the first visible slot's start time. When no slot is visible,
        // the provider's default zone is used.
        val slotDayGrid = SlotDayGrid(
            sections = slotsToSectionsMapper.toSections(
                slots = visibleSlots,
                displayVariant = displayVariant,
                showAll = isSaverSlotDisplayed,
            ).let { sections ->
                sectionsToTimeRowsMapper.toTimeRows(
                    timeZone = visibleSlots.firstOrNull()
                        ?.timeWindow
                        ?.startTime
                        ?.zone ?: timeProvider.defaultZone(),
                    date = startDate,
                    sections = sections,
                    showAll = isGreenVanEnabled,
                )
            },
            footerMessage = footerMessage,
        )

        // The time zone alert compares the first slot with a missing reference against the default
        // zone. With no such slot the zone is null and the alert is not shown.
        // maxSlots is the total slot count over all grid days.
        return StandardSlotsUI(
            slotsGrid = slotDayGrid,
            showTimeZoneAlert = pricedSlots.firstOrNull { !it.isNotReferenceMissing }
                ?.timeWindow
                ?.startTime
                ?.zone.let { it != null && it != timeProvider.defaultZone() },
            maxSlots = slotDayGrid.sections.sumOf { it.slotCount },
            gridContentSwitcherUI = when (displayVariant) {
                is DisplayVariant.VariantC -> GridContentSwitcherUI(isSaverSlotDisplayed)
                else -> null
            },
            showGreenVanFooter = when {
                // The footer needs the flag on and at least one padded slot that carries both the
                // Available and Green attributes.
                !isGreenVanEnabled || pricedSlots.isEmpty() -> false
                else -> pricedSlots.any { it.attributes.containsAll(listOf(SlotAttribute.Available, SlotAttribute.Green)) }
            },
        )
    }
}
