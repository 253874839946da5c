/*
 * Forwards the alternatives button's three events to ProductCallbacks, each with the product,
 * position and id fixed at construction. A null callbacks object makes every event a no-op.
 */
package com.renmero.mobile.android.common.ui.view

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton

class ProductCardAlternativesCallbacks(
    private val callbacks: ProductCallbacks?,
    private val product: ProductItem,
    private val position: Int,
    private val productId: ProductId,
) : AlternativeProductsButton.Callbacks {

    override fun onItemClick() {
        callbacks?.onProductCardClicked(product, position, productId)
    }

    override fun onAlternativesClick() {
        callbacks?.onProductTapped(product, position, productId)
    }

    /**
     * Only product and position are forwarded here; the id is not.
     */
    override fun onSubstituteClick() {
        callbacks?.onQuantityChanged(product, position)
    }
}
