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

    /**
     * The list name passed with the events that take one: the name of listData's analytics list,
     * empty when it has none.
     */
    private val listName: String = listData.analyticsProductList?.listName.orEmpty()

    override fun onIncrement() {
        callbacks?.onProductPositionClicked(position, product, listData)
    }

    override fun onValueChanged(value: Int) {
        // Forwards the new counter value, with the list name as the third argument.
        callbacks?.onSubstituteSelected(value, product, listName, listData)
    }

    override fun onMinReached() {
        callbacks?.onAddToBasketClicked(product, listName, listData)
    }

    override fun onMaxReached() {
        callbacks?.onProductDetailsClicked(product, listName, listData)
    }
}
