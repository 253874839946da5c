/*
 * Reports expansion and collapse of the summary component as page events, keyed by the activity's
 * eventId, through the view model's analytics manager.
 */
package app.checkout.confirmation.ui

import app.analytics.events2.PageEvent
import app.banner.model.SummaryCallbacks
import com.renmero.mobile.android.feature.checkout.ui.confirmation.view.CheckoutOrderConfirmationActivity

class SummaryExpansionListener(private val activity: CheckoutOrderConfirmationActivity) : SummaryCallbacks {

    override fun onExpanded() {
        // Before an eventId exists nothing is tracked; collapse uses the same guard.
        activity.eventId?.let {
            val event = PageEvent(it, PageEvent.PageEventType.SUMMARY_COMPONENT_EXPANDED, emptyList())
            activity.viewModel.analyticsManager.trackSessionSettings(event)
        }
    }

    override fun onCollapsed() {
        activity.eventId?.let {
            val event = PageEvent(it, PageEvent.PageEventType.SUMMARY_COMPONENT_COLLAPSED, emptyList())
            activity.viewModel.analyticsManager.trackSessionSettings(event)
        }
    }
}
