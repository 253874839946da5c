/*
 * Implements the shared product callbacks for the regulars screen by acting on only two of them
 * and making every other one a no-op. Position clicks are forwarded as quantity changes, and
 * impression toggles are forwarded unchanged. Both go through functions passed in at construction,
 * so the class holds no state of its own and all decisions are made by whoever supplies those
 * functions.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductId

/**
 * Both constructor functions are called synchronously from the overrides below, with no checks or
 * filtering in between.
 */
private class RegularsProductCallbacks(
    private val quantityChangeCallback: (ProductItem, productQuantity: Int, AnalyticsProductListData) -> kotlin.Unit,
    private val productInfoToggleCallback: (ProductInfo, Boolean) -> kotlin.Unit,
) : ProductCallbacks {

    /**
     * Each body that returns Unit drops its event; onQuantityChanged is among them, so quantity
     * updates reach the screen only through onProductPositionClicked.
     */
    override fun onAddToBasketClicked(product: ProductItem, itemCode: String, analyticsData: AnalyticsProductListData) = Unit
    override fun onAlternativesRequested() = Unit
    override fun onDismissed() = Unit
    override fun onLinkClicked(timeRestrictedToastText: String) = Unit
    override fun onPageChanged(index: Int) = Unit
    override fun onProductCardClicked(product: ProductItem, productQuantity: Int, productId: ProductId) = Unit
    override fun onProductDetailsClicked(product: ProductItem, itemCode: String, analyticsData: AnalyticsProductListData) = Unit
    override fun onProductViewed(product: ProductItem, analyticsData: AnalyticsProductListData) = Unit
    /**
     * The first argument is the position, yet it is passed on as the quantity in the callback's
     * second slot, with product and analytics data moved around it, e.g.
     * onProductPositionClicked(3, p, d) becomes quantityChangeCallback(p, 3, d).
     */
    override fun onProductPositionClicked(position: Int, product: ProductItem, analyticsData: AnalyticsProductListData) = quantityChangeCallback(product, position, analyticsData)
    override fun onPromotionClicked(productItem: ProductItem, promotionReference: PromotionReference, productQuantity: Int, productListName: String, retailerPromotionReference: RetailerPromotionReference) = Unit
    override fun onQuantityChanged(product: ProductItem, productQuantity: Int) = Unit
    override fun onRemoveClicked() = Unit
    override fun onSubstituteSelected(position: Int, product: ProductItem, substituteId: String, analyticsData: AnalyticsProductListData) = Unit
    override fun onProductTapped(product: ProductItem, productQuantity: Int, productId: ProductId) = Unit
    override fun onProductImpression(impression: ProductInfo, isChecked: Boolean) = productInfoToggleCallback(impression, isChecked)
}
