/*
 * Single-method callback that receives a product item together with its product-list analytics
 * data.
 */
package com.renmero.mobile.core.basket.domain.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData

interface QuickAddCallbacks {
    fun quickAdd(product: ProductItem, productListData: AnalyticsProductListData)
}
