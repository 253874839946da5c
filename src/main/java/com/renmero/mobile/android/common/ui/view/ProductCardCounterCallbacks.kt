/*
 * Adapts the counter widget's four events to ProductCallbacks, passing the product, position and
 * analytics list data captured at construction. A null callbacks object turns every event into a
 * no-op.
 */
package com.renmero.mobile.android.common.ui.view

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.ui.widget.ICounter
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks

class ProductCardCounterCallbacks(private val callbacks: ProductCallbacks?, private val product: ProductItem, private val data: AnalyticsProductListData, private val position: Int) : ICounter.Callbacks {

    override fun onIncrement() {
        callbacks?.onProductPositionClicked(positionClicked = position, productItem = product, analyticsProductListData = data)
    }

    /**
     * The counter's new value is passed on unchanged as substituteStatus, with no originating
     * point.
     */
    override fun onValueChanged(value: Int) {
        callbacks?.onSubstituteSelected(substituteStatus = value, productItem = product, substituteSelectedOrigin = null, analyticsProductListData = data)
    }

    /**
     * Only product and data are passed here; the middle argument is null and the position is not
     * used.
     */
    override fun onMinReached() {
        callbacks?.onAddToBasketClicked(product, null, data)
    }

    override fun onMaxReached() {
        callbacks?.onProductDetailsClicked(productItem = product, productPosition = null, originatingPoint = data)
    }
}
