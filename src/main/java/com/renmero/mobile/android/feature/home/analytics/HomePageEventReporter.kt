/*
 * Reports taps on home page cards to analytics. reportCardSelected wraps the tapped card's
 * location and the current page view id in a SelectNavigationEvent and hands it straight to
 * AnalyticsManager.
 */
package com.renmero.mobile.android.feature.home.analytics

import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.EventLocation
import com.renmero.mobile.android.service.analytics.events.SelectNavigationEvent
import java.util.UUID
import javax.inject.Inject

class HomePageEventReporter @Inject constructor(
    val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val analyticsManager: AnalyticsManager,
) {

    /**
     * The source is always HomePageCard, so callers choose only which card location and page view
     * id are reported.
     */
    fun reportCardSelected(cardName: EventLocation, pageViewId: UUID) {
        val event = SelectNavigationEvent(
            source = EventLocation.Source.HomePageCard,
            location = cardName,
            pageViewId = pageViewId,
        )

        analyticsManager.sendEvent(event)
    }
}
