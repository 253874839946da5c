/*
 * Forwards to the listener's callbacks in the same argument order, passing source through and
 * defaulting it to null.
 */
package app.client.mobile.android

import app.impression.ProductInteractionListener
import com.renmero.mobile.android.common.domain.model.ProductItem

/*
 * The listener's calls with no source list (DeliveryUtils keeps their Java bridges).
 */

fun ProductInteractionListener.updateItemStatus(product: ProductItem, source: String? = null) =
    onProductAddRequested(product, source)

/**
 * Passes quantity through unchanged; these extensions check no bounds.
 */
fun ProductInteractionListener.updateItemAt(quantity: Int, product: ProductItem, source: String? = null) =
    onProductQuantityChanged(quantity, product, source)

fun ProductInteractionListener.toggleFavorite(product: ProductItem, source: String? = null) =
    onProductFavouriteToggled(product, source)
