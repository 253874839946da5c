package com.renmero.mobile.android.feature.filters.ui.fuufilters

import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.products.FiltersAnalytics
import java.util.UUID
import javax.inject.Inject

/**
 * Holds the clear the user made last in the filters sheet until the sheet is applied or dismissed, and
 * builds its page event.
 */
class FiltersDialogAnalytics @Inject constructor() {

    var pendingEvent = PendingEvent.NONE

    /**
     * The event names the clear button and carries the filters still selected, one attribute each.
     */
    fun createClearEvent(
        pageViewId: UUID,
        buttonType: String,
        buttonDescription: String,
        filters: List<FilterGroup>,
        hasChangedAnyFilters: Boolean,
    ) = PageEvent(pageViewId, PageEvent.Type(buttonType, buttonDescription), FiltersAnalytics.toPageAttributes(filters))

    enum class PendingEvent { NONE, CLEAR_ALL, CLEAR_SELECTED }
}
