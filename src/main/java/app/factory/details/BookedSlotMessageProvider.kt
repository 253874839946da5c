/*
 * Turns each basket emitted by the basket presenter into an alert saying that a collection or
 * delivery slot is already booked. The slot's start and end are formatted as a short future range
 * in the delivery timezone and inserted into the matching string resource. A basket without
 * fulfillment maps to an empty string, so subscribers still get a value for every emitted basket.
 */
package app.factory.details

import android.content.res.Resources
import p.a.a.a.a0.i.checkout.DeliveryType
import app.basket.presenter.BasketPresenter2
import app.ui.RelativeDateFormatter
import com.morrisons.atm.mobile.android.R
import io.reactivex.Observable

open class BookedSlotMessageProvider(
    private val basketManager: BasketPresenter2,
    private val resources: Resources,
    private val dateAndTimePresentationFormatter: RelativeDateFormatter
) {

    open fun observeMessage(): Observable<String> {
        return basketManager
            .basketSubject
            .map { basket ->
                basket.checkout.fulfillment?.let { fulfillment ->
                    val timeAndDateText = dateAndTimePresentationFormatter.formatRange(
                        fulfillment.startTime,
                        fulfillment.endTime,
                        RelativeDateFormatter.Direction.FUTURE_SHORT,
                        RelativeDateFormatter.DisplayStyle.RELATIVE_IN_SAME_ZONE,
                        RelativeDateFormatter.TimezoneUsage.DELIVERY
                    )
                    // There is no else branch because this when is the value of the let block, so
                    // it must cover every DeliveryType value.
                    when (fulfillment.deliveryType) {
                        DeliveryType.CLICK_AND_COLLECT -> {
                            resources.getString(R.string.alert_collection_slot_already_booked, timeAndDateText)
                        }
                        DeliveryType.HOME_DELIVERY -> {
                            resources.getString(R.string.alert_delivery_slot_already_booked, timeAndDateText)
                        }
                    }
                } ?: ""
            }
    }
}
