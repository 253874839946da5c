/*
 * Turns a possibly null basket into a current-order event tagged with the page view id fixed at
 * construction. It then builds common event data from the owner's provider and passes both to each
 * of the owner's reporters. A null basket still produces an event, with its order reference, value
 * and quantity left null.
 */
package app.analytics.events

import app.analytics.events2.CurrentOrderEvent
import app.basket.model.Basket
import java.util.UUID

internal class BasketEventMapper(val owner: EventTracker2, val eventId: UUID) : (Basket?) -> Unit {

    override fun invoke(basket: Basket?) {

        val event = CurrentOrderEvent(
            pageViewId = eventId,
            orderReference = basket?.orderId,
            basketValue = basket?.totals?.itemPriceAfterPromos,
            // Total quantity over all basket items.
            totalBasketQuantity = basket?.items?.fold(0) { acc, basketItemV2 ->
                acc + basketItemV2.quantity
            }
        )

        val commonEventData = owner.commonEventDataProvider.createCommonEventData()
        owner.reporters.forEach { it.handle(event, commonEventData) }
    }
}
