/*
 * Carries a list of ProductKey items, which may be empty.
 */
package app.analytics.events2

import app.analytics.events.ProductKey

data class RemoveEverythingFromBasketEvent(
    val items: List<ProductKey>,
)
