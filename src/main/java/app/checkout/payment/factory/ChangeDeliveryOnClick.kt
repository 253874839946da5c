package app.checkout.payment.factory

import android.view.View
import app.analytics.event.AnalyticsEvent
import com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity

/**
 * Change Delivery OnClick
 */
internal class ChangeDeliveryOnClick(
    private val activity: CheckoutOrderSummaryActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Tracking needs both a page view id and a basket order id, and is skipped if either is
        // null.
        activity.pageViewId?.let { pageViewId ->
            activity.viewModel.basketManager.basket?.orderId?.let { orderId ->
                activity.viewModel.analyticsManager.track(
                    AnalyticsEvent(
                        pageViewId,
                        AnalyticsEvent.Type.CHANGE_DELIVERY_BUTTON_CLICKED,
                        listOf(AnalyticsEvent.Parameter(AnalyticsEvent.Parameter.Key.ORDER_ID, orderId.value))
                    )
                )
            }
        }
        // Navigation always happens, even when tracking was skipped.
        DeliveryChannelActivity.start(activity, true)
    }
}
