/*
 * Forwards the alternative-products button's three events to ProductCallbacks with the product,
 * position and id fixed at construction: item click goes to onProductCardClicked, alternatives to
 * onProductTapped, and substitute to onQuantityChanged, which gets no id; with null callbacks
 * every event is ignored.
 */
package com.renmero.mobile.android.common.ui.view

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton

class ProductAlternativesCallbacks(
    private val callbacks: ProductCallbacks?,
    private val product: ProductItem,
    private val position: Int,
    private val productId: ProductId
) : AlternativeProductsButton.Callbacks {
    override fun onItemClick() {
        callbacks?.onProductCardClicked(product, position, productId)
    }

    override fun onAlternativesClick() {
        callbacks?.onProductTapped(product, position, productId)
    }

    override fun onSubstituteClick() {
        callbacks?.onQuantityChanged(product, position)
    }
}
