/*
 * Wraps a single ProductKey; no page view id is recorded here.
 */
package app.analytics.events2

import app.analytics.events.ProductKey

data class ProductDetailViewEvent(
    val item: ProductKey,
)
