/*
 * Maps the regular-item callbacks onto three functions given at construction, holding no state of
 * its own: add clicks go to the product-card function, product clicks to the frequency function,
 * and position clicks to the quantity function.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.lib.product.ui.RegularCallbacks

private class RegularsRegularCallbacks(
    private val frequencyClickCallback: (ProductItem, AnalyticsProductListData) -> kotlin.Unit,
    private val productCardClickCallback: (ProductItem, AnalyticsProductListData) -> kotlin.Unit,
    private val quantityChangeCallback: (ProductItem, productQuantity: Int, AnalyticsProductListData) -> kotlin.Unit,
) : RegularCallbacks {

    /**
     * Routing goes by parameter, not by name: onProductAddClick calls productCardClickCallback
     * while onProductClick calls frequencyClickCallback.
     */
    override fun onProductAddClick(product: ProductItem, analyticsData: AnalyticsProductListData) = productCardClickCallback(product, analyticsData)
    override fun onProductClick(product: ProductItem, analyticsData: AnalyticsProductListData) = frequencyClickCallback(product, analyticsData)
    /**
     * As in RegularsProductCallbacks, the position is passed as the quantity, e.g.
     * onProductPositionClick(2, p, d) calls quantityChangeCallback(p, 2, d).
     */
    override fun onProductPositionClick(position: Int, product: ProductItem, analyticsData: AnalyticsProductListData) = quantityChangeCallback(product, position, analyticsData)
}
