/*
 * Sends an analytics page event each time the summary component is expanded or collapsed. No
 * attributes are attached to these events.
 */
package app.checkout.payment.factory

import app.banner.model.SummaryCallbacks
import app.analytics.events2.PageEvent
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity

/**
 * Tracks the summary component being expanded or collapsed
 */
class SummaryComponentTracker(
    private val activity: CheckoutOrderSummaryActivity
) : SummaryCallbacks {
    override fun onExpanded() {
        // Tracking needs the activity's event id. While it is null, expand and collapse events go
        // unrecorded.
        activity.eventId?.let {
            activity.viewModel.analyticsManager.trackSessionSettings(
                PageEvent(it, PageEvent.PageEventType.SUMMARY_COMPONENT_EXPANDED, emptyList())
            )
        }
    }

    override fun onCollapsed() {
        activity.eventId?.let {
            activity.viewModel.analyticsManager.trackSessionSettings(
                PageEvent(it, PageEvent.PageEventType.SUMMARY_COMPONENT_COLLAPSED, emptyList())
            )
        }
    }
}
