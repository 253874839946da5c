/*
 * Groups a list of priced slots into display sections: an optional saver section followed by
 * morning, afternoon and evening. toSections keeps only Standard slots, then the display variant
 * picks which private helper fills four local lists. The helpers get the time-of-day lists through
 * MorningAfternoonEveningConfig and append to them in place, so the results show up in toSections
 * without any return value. Sections are then emitted in a fixed order, and any section whose list
 * stayed empty is left out.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.mapper

import com.renmero.mobile.android.feature.slotpicking.R
import com.renmero.mobile.android.lib.slot.containsTime
import com.renmero.mobile.android.lib.slot.domain.DisplayVariant
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.lib.slot.isOutsideSlot
import com.renmero.mobile.android.lib.slot.ui.mapper.SlotsToSectionsMapper
import com.renmero.mobile.android.lib.slot.ui.model.SlotDaySection
import org.joda.time.LocalTime

/**
 * The two boundary times are the only inputs to the time-of-day split, and every call to
 * toSections uses the same pair.
 */
internal class SlotsToSectionsMapperImpl(
    private val afternoonStartTime: LocalTime,
    private val eveningStartTime: LocalTime,
) : SlotsToSectionsMapper {

    override fun toSections(
        slots: List<PricedSlot>,
        displayVariant: DisplayVariant,
        isSaverOnlyToggleEnabled: Boolean,
    ): ArrayList<SlotDaySection> {
        // Shadows the parameter, so slots of any other PricedSlot subtype appear in no section at
        // all, whatever the variant.
        val slots = slots.filterIsInstance<PricedSlot.Standard>()
        val saverSlots = mutableListOf<PricedSlot.Standard>()
        val morningSlots = mutableListOf<PricedSlot.Standard>()
        val afternoonSlots = mutableListOf<PricedSlot.Standard>()
        val eveningSlots = mutableListOf<PricedSlot.Standard>()

        // The variants differ in the saver list. ControlGroup leaves saver slots mixed into the
        // time-of-day sections. VariantB pulls them out into their own list. VariantC shows either
        // saver slots only or non-saver slots only.
        when (displayVariant) {
            DisplayVariant.ControlGroup -> {
                val standardSlotsConfig = MorningAfternoonEveningConfig(
                    morningSlots = morningSlots,
                    afternoonSlots = afternoonSlots,
                    eveningSlots = eveningSlots,
                )

                slots.categorizeToMorningAfternoonEvening(standardSlotsConfig)
            }
            is DisplayVariant.VariantB -> {
                val saverSlotsConfig = MorningAfternoonEveningConfig(
                    morningSlots = morningSlots,
                    afternoonSlots = afternoonSlots,
                    eveningSlots = eveningSlots,
                )

                slots.categorizeToSaverAndMorningAfternoonEvening(
                    saverSlots = saverSlots,
                    morningAfternoonEveningConfig = saverSlotsConfig,
                )
            }
            is DisplayVariant.VariantC -> {
                val saverSlotsConfig = MorningAfternoonEveningConfig(
                    morningSlots = morningSlots,
                    afternoonSlots = afternoonSlots,
                    eveningSlots = eveningSlots,
                )

                // With the toggle on, the time-of-day lists stay empty, so the result holds at
                // most the saver section. With it off, saverSlots stays empty.
                if (isSaverOnlyToggleEnabled) {
                    slots.categorizeToSaverSlots(saverSlots)
                } else {
                    // Saver slots are left out of the time-of-day sections here
                    slots.filterNot { it.isSaverSlot }.categorizeToMorningAfternoonEvening(saverSlotsConfig)
                }
            }
        }

        // The order of these blocks is the section order on screen. For example, with one saver
        // slot and two evening slots you get [saver, evening].
        return arrayListOf<SlotDaySection>().apply {
            // hideTitle follows the toggle for every variant that fills saver slots, including
            // VariantB.
            if (saverSlots.isNotEmpty()) {
                SlotDaySection(
                    slots = saverSlots,
                    titleRes = R.string.slot_picker_saver_header,
                    hideTitle = isSaverOnlyToggleEnabled,
                ).let(::add)
            }

            if (morningSlots.isNotEmpty()) {
                SlotDaySection(
                    slots = morningSlots,
                    titleRes = R.string.slotPicker_header_morning,
                    hideTitle = false,
                ).let(::add)
            }

            if (afternoonSlots.isNotEmpty()) {
                SlotDaySection(
                    slots = afternoonSlots,
                    titleRes = R.string.slotPicker_header_afternoon,
                    hideTitle = false,
                ).let(::add)
            }

            if (eveningSlots.isNotEmpty()) {
                SlotDaySection(
                    slots = eveningSlots,
                    titleRes = R.string.slotPicker_header_evening,
                    hideTitle = false,
                ).let(::add)
            }
        }
    }

    private fun List<PricedSlot.Standard>.categorizeToSaverAndMorningAfternoonEvening(
        saverSlots: MutableList<PricedSlot.Standard>,
        morningAfternoonEveningConfig: MorningAfternoonEveningConfig,
    ) {
        // Each slot goes to exactly one list, so the sections never share a slot.
        forEach { slot ->
            if (slot.isSaverSlot) {
                saverSlots += slot
            } else {
                morningAfternoonEveningConfig.addToMorningAfternoonEveningSections(slot)
            }
        }
    }

    private fun List<PricedSlot.Standard>.categorizeToSaverSlots(saverSlots: MutableList<PricedSlot.Standard>) {
        for (slot in this) {
            if (slot.isSaverSlot) {
                saverSlots += slot
            }
        }
    }

    /**
     * Despite the parameter name, the config holds the morning, afternoon and evening lists, not
     * saver slots.
     */
    private fun List<PricedSlot.Standard>.categorizeToMorningAfternoonEvening(
        saverSlotsConfig: MorningAfternoonEveningConfig,
    ) = forEach { saverSlotsConfig.addToMorningAfternoonEveningSections(it) }

    /**
     * Branch order matters. A slot for which containsTime(afternoonStartTime) holds goes to
     * morning even if the second check would also match. The evening list takes every slot that
     * fails both checks.
     */
    private fun MorningAfternoonEveningConfig.addToMorningAfternoonEveningSections(slot: PricedSlot.Standard) {
        when {
            slot.containsTime(afternoonStartTime) -> morningSlots += slot
            slot.isOutsideSlot(afternoonStartTime, eveningStartTime) -> afternoonSlots += slot
            else -> eveningSlots += slot
        }
    }

    /**
     * Bundles the three time-of-day lists owned by toSections so the extension helpers can append
     * to them. The lists are shared by reference and are not copies.
     */
    private data class MorningAfternoonEveningConfig(
        val morningSlots: MutableList<PricedSlot.Standard>,
        val afternoonSlots: MutableList<PricedSlot.Standard>,
        val eveningSlots: MutableList<PricedSlot.Standard>,
    )
}
