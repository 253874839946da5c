package com.renmero.mobile.android.lib.notificationsincentive

import com.renmero.mobile.android.service.analytics.events.PageEvent
import java.util.UUID

/**
 * The page-view reporter the notifications incentive sets when one of its buttons is tapped: for the
 * page view id it is called with, it sends the page's click event, naming where the page was opened from.
 */
internal class ClickTrackingCallback(private val activity: NotificationsIncentiveActivity) : (Any) -> Unit {

    override fun invoke(pageViewId: Any) {
        activity.pushNotificationEventReporter.analyticsManager.sendEvent(
            PageEvent(
                pageViewId = pageViewId as UUID,
                type = PageEvent.Type("NOTIFICATIONS_INCENTIVE_CLICKED", "User tapped a notifications incentive button"),
                attributes = listOf(PageEvent.PageAttribute("source", activity.source.toString())),
            ),
        )
    }
}
