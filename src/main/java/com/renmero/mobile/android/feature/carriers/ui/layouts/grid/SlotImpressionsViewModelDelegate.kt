/*
 * Bundles the slot analytics collaborators with mutable state for tracking impressions. It
 * declares no methods, so whatever holds it reads and updates these sets and lists directly. The
 * state lives as long as the delegate does and is never reset here.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.grid

import com.renmero.mobile.android.feature.slot.analytics.SlotsPageEventMapperImpl
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.lib.slot.reporter.SlotReporter
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import javax.inject.Inject

internal class SlotImpressionsViewModelDelegate @Inject constructor(
    val slotsPageEventMapper: SlotsPageEventMapperImpl,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val slotReporter: SlotReporter,
    private val analyticsManager: AnalyticsManager,
) {
    /**
     * Despite the name, this holds whole Standard slots, so deduplication relies on their equals
     * and hashCode.
     */
    val seenSlotIds: MutableSet<PricedSlot.Standard> = mutableSetOf()
    val seenDates: MutableSet<PageComponentEvent.PageComponent> = mutableSetOf()
    val seenSlotEvents: MutableSet<PricedSlot> = mutableSetOf()
    /**
     * Both lists start empty and are replaced whole rather than mutated in place.
     */
    var displayedSlots: List<PricedSlot> = emptyList()
    var previousSlots: List<PricedSlot> = emptyList()
}
