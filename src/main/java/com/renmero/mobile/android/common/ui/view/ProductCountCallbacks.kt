package com.renmero.mobile.android.common.ui.view

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.ui.widget.ICounter
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks

/**
 * Maps counter events onto ProductCallbacks with a fixed product, list data and position. Every
 * event is a no-op when callbacks is null.
 */
class ProductCountCallbacks(
    private val callbacks: ProductCallbacks?,
    private val product: ProductItem,
    private val listData: AnalyticsProductListData,
    private val position: Int
) : ICounter.Callbacks {

    override fun onIncrement() {
        callbacks?.onProductPositionClicked(position, product, listData)
    }

    override fun onValueChanged(value: Int) {
        // Forwards the new counter value, with null as the third argument.
        callbacks?.onSubstituteSelected(value, product, null, listData)
    }

    override fun onMinReached() {
        callbacks?.onAddToBasketClicked(product, null, listData)
    }

    override fun onMaxReached() {
        callbacks?.onProductDetailsClicked(product, null, listData)
    }
}
