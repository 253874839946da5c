/*
 * Three click hooks for a product card. Each one receives the product and its list's analytics
 * data, and onProductPositionClick also receives the item's index.
 */
package com.renmero.mobile.android.lib.product.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData

interface RegularCallbacks {
    fun onProductClick(product: ProductItem, analyticsProductListData: AnalyticsProductListData)

    fun onProductAddClick(product: ProductItem, analyticsProductListData: AnalyticsProductListData)

    fun onProductPositionClick(index: Int, product: ProductItem, analyticsProductListData: AnalyticsProductListData)
}
