/*
 * Adds a scroll callback reporting first and last visible positions to product interaction
 * callbacks.
 */
package app.browse.promotion

import app.impression.ProductInteractionListener

interface ComboPromotionCallbacks : ProductInteractionListener {

    fun onProductListScrolled(firstVisible: Int, lastVisible: Int)
}
