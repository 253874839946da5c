package com.renmero.mobile.android.feature.home.ui

import com.renmero.mobile.android.service.analytics.events.PageEvent
import java.util.UUID

/**
 * A home page analytics fact: the page event's type and attributes, reported as a PageEvent once
 * the page view id is known.
 */
internal data class HomeAnalyticsFact(
    val type: PageEvent.Type,
    val attributes: List<PageEvent.PageAttribute>,
) {
    fun toPageEvent(pageViewId: UUID): PageEvent = PageEvent(pageViewId, type, attributes)
}
