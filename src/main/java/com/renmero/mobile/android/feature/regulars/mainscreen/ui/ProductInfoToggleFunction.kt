/*
 * Forwards each product impression and its checked flag unchanged to the view model's
 * onProductImpression, so it fits where a (ProductInfo, Boolean) callback is expected.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.core.common.analytics.ProductInfo

private class ProductInfoToggleFunction(private val receiver: RegularsViewModel) : kotlin.jvm.functions.Function2<ProductInfo, kotlin.Boolean, kotlin.Unit> {
    override fun invoke(impression: ProductInfo, isChecked: Boolean) = receiver.onProductImpression(impression, isChecked)
}
