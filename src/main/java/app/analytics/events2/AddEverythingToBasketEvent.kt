/*
 * Holds the product keys of the items added to the basket together.
 */
package app.analytics.events2

import app.analytics.events.ProductKey

data class AddEverythingToBasketEvent(
    val items: List<ProductKey>
)
