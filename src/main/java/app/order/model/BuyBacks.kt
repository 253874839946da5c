/*
 * Models an order's bag buy-back as a bag count and a price.
 */
package app.order.model

import org.joda.money.Money

data class BuyBacks(
    val bags: Bags
) {

    data class Bags(
        val quantity: Int,
        val price: Money
    )
}
