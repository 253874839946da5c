package app.checkout.payment.factory

import app.banner.model.SummaryCallbacks
import app.analytics.event.AnalyticsEvent
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity

/**
 * Tracks the summary component being expanded or collapsed
 */
class SummaryComponentTracker(
    private val activity: CheckoutOrderSummaryActivity
) : SummaryCallbacks {
    /**
     * Events are dropped, not queued, while the page view id is null.
     */
    override fun onExpanded() {
        activity.pageViewId?.let {
            activity.viewModel.analyticsManager.track(
                AnalyticsEvent(it, AnalyticsEvent.Type.SUMMARY_COMPONENT_EXPANDED, emptyList())
            )
        }
    }

    /**
     * Mirrors onExpanded, and neither event carries parameters.
     */
    override fun onCollapsed() {
        activity.pageViewId?.let {
            activity.viewModel.analyticsManager.track(
                AnalyticsEvent(it, AnalyticsEvent.Type.SUMMARY_COMPONENT_COLLAPSED, emptyList())
            )
        }
    }
}
