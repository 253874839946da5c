package com.renmero.mobile.android.feature.carriers.ui.layouts.grid

import com.renmero.mobile.android.feature.slot.analytics.SlotsPageEventMapperImpl
import com.renmero.mobile.android.lib.slot.reporter.SlotReporter
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import javax.inject.Inject

internal class SlotImpressionsViewModelDelegate @Inject constructor(
    private val slotsPageEventMapper: SlotsPageEventMapperImpl,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val slotReporter: SlotReporter,
    private val analyticsManager: AnalyticsManager,
) {
    /**
     * Each set holds a slot ID, date or event key once, for the lifetime of this delegate
     * instance.
     */
    private val seenSlotIds: MutableSet<String> = mutableSetOf()
    private val seenDates: MutableSet<String> = mutableSetOf()
    private val seenSlotEvents: MutableSet<String> = mutableSetOf()
    /**
     * Both slot lists start empty until slots are shown.
     */
    private var displayedSlots: List<DeliverySlotsGridSlot> = emptyList()
    private var previousSlots: List<DeliverySlotsGridSlot> = emptyList()
}
