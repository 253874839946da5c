/*
 * Adapts the view model's onQuantityChange to a (product, quantity, list data) callback; the view
 * model takes the quantity first, so this reordering must follow any change to either signature.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData

private class QuantityChangeFunction(private val receiver: RegularsViewModel) : kotlin.jvm.functions.Function3<ProductItem, kotlin.Int, AnalyticsProductListData, kotlin.Unit> {
    override fun invoke(product: ProductItem, productQuantity: Int, productListData: AnalyticsProductListData) = receiver.onQuantityChange(productQuantity, product, productListData)
}
