/*
 * Handles a tap on the change-delivery control of the checkout summary screen. It logs an
 * analytics event, then opens the delivery channel screen.
 */
package app.checkout.payment.factory

import android.view.View
import app.analytics.events2.PageEvent
import com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity

/**
 * Change Delivery OnClick
 */
internal class ChangeDeliveryOnClick(
    private val activity: CheckoutOrderSummaryActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The event is sent only when both the activity's event id and the current basket's order
        // id are non-null. If either is missing, tracking is skipped without any error.
        activity.eventId?.let { pageViewId ->
            activity.viewModel.basketManager.getBasket()?.orderId?.let { orderId ->
                activity.viewModel.analyticsManager.trackSessionSettings(
                    PageEvent(
                        pageViewId,
                        PageEvent.PageEventType.CHANGE_DELIVERY_BUTTON_CLICKED,
                        listOf(PageEvent.Attribute(PageEvent.Attribute.AttributeType.ORDER_ID, orderId.value))
                    )
                )
            }
        }
        // This call sits outside the null checks, so navigation happens even when tracking was
        // skipped.
        DeliveryChannelActivity.start(activity, true)
    }
}
