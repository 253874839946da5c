package app.order.model

import y0.c.a.g

/**
 * Reached through PlacedOrder.buyBacks, which may be null.
 */
data class BuyBacks(
    val bags: Bags
) {

    data class Bags(
        val quantity: Int,
        val price: g
    )
}
