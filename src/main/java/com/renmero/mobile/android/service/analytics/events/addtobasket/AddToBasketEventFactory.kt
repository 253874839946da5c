/*
 * Turns one add-to-basket action into the events reported for it: one AddSingleItemToBasket for
 * each product, followed by one AddToBasketEvent that lists all the products. The single-item
 * events copy the shared page and customer fields onto each product. The combined event carries
 * the order id, the action type and the currency.
 */
package com.renmero.mobile.android.service.analytics.events.addtobasket

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.model.AnalyticsProductItem

import org.joda.money.CurrencyUnit

object AddToBasketEventFactory {
    @JvmStatic
    fun createAddToBasketEvents(
        orderId: OrderReference?,
        addToCartType: AddRemoveProductActionType,
        currency: CurrencyUnit?,
        items: List<AnalyticsProductItem>,
        pageId: PageId,
        customerId: String?,
        ordersCountForLast90Days: Int?,
        hasActiveSubscription: Boolean,
    ): List<Event> {
        // An empty list yields no events at all, not even the combined one, so no zero-value
        // add_to_cart is built.
        if (items.isEmpty()) return emptyList()

        val basketEvents = items.map { item ->
            AddSingleItemToBasket(
                pageId = pageId,
                retailerProductId = item.retailerProductId,
                quantity = item.quantity,
                price = item.price,
                customerId = customerId,
                ordersCountForLast90Days = ordersCountForLast90Days,
                hasActiveSubscription = hasActiveSubscription
            )
        }

        val productsEvent = AddToBasketEvent(
            basketOrderId = orderId,
            addToCartType = addToCartType,
            currency = currency,
            items = items
        )

        // The combined event comes last. For three items, the list holds three single-item events
        // followed by one AddToBasketEvent.
        return basketEvents + productsEvent
    }
}
