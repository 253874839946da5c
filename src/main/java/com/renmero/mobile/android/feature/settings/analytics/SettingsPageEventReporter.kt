/*
 * Turns a settings top-tab click into a TopTabItemClickedEvent tagged with the page view id, and
 * hands it to the analytics manager to send.
 */
package com.renmero.mobile.android.feature.settings.analytics

import com.renmero.mobile.android.feature.settings.analytics.events.TopTabItemClickedEvent
import com.renmero.mobile.android.feature.settings.ui.SettingsState
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

/**
 * Reports the settings page's events, tied to the page view the helper holds.
 */
class SettingsPageEventReporter(
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val analyticsManager: AnalyticsManager,
) {

    /**
     * The page view id is read from the helper on each call, so the event carries whatever view
     * the helper holds when the tab is clicked.
     */
    internal fun reportTopTabClicked(topTab: SettingsState.ListItem.TopTabItem) {
        analyticsManager.sendEvent(TopTabItemClickedEvent(pageViewEventReporterHelper.getPageViewId(), topTab))
    }
}
