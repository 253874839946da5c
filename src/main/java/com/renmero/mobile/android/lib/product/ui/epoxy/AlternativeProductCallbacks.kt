/*
 * Wraps a parent ProductCallbacks and passes each event on to it, with two exceptions.
 * onPageChanged is dropped. The details, add-to-basket and substitute events have their source
 * replaced with "OUT_OF_STOCK_ALTERNATIVES", so the parent sees those actions as coming from the
 * alternatives list. All other arguments reach the parent unchanged, and the parent's own handling
 * decides what each event finally does.
 */
package com.renmero.mobile.android.lib.product.ui.epoxy

import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.lib.product.ui.model.ProductId

/**
 * Callbacks for alternative product, it blocks some actions and sets source to OUT_OF_STOCK_ALTERNATIVES
 */
internal class AlternativeProductCallbacks(private val parentCallbacks: ProductCallbacks) : ProductCallbacks {
    /**
     * The toast text reaches the parent exactly as received.
     */
    override fun onLinkClicked(timeRestrictedToastText: String) {
        parentCallbacks.onLinkClicked(timeRestrictedToastText)
    }

    override fun onPromotionClicked(
        productItem: ProductItem,
        promotionReference: PromotionReference?,
        position: Int,
        productListName: String,
        retailerPromotionReference: RetailerPromotionReference?,
    ) {
        parentCallbacks.onPromotionClicked(productItem, promotionReference, position, productListName, retailerPromotionReference)
    }

    override fun onProductViewed(product: ProductItem, analyticsData: AnalyticsProductListData) {
        parentCallbacks.onProductViewed(product, analyticsData)
    }

    override fun onProductInfoSelected(impression: ProductInfo?, visible: Boolean) {
        parentCallbacks.onProductInfoSelected(impression, visible)
    }

    override fun onDismissed() {
        parentCallbacks.onDismissed()
    }

    /**
     * A page change inside the alternatives carousel has no effect on the parent, so paging here
     * never moves the parent's own page state.
     */
    override fun onPageChanged(position: Int) {
        // not forwarded to the parent callbacks
    }

    override fun onProductCardClicked(product: ProductItem, position: Int, productId: ProductId) {
        parentCallbacks.onProductCardClicked(product, position, productId)
    }

    override fun onProductPositionClicked(position: Int, product: ProductItem, analyticsData: AnalyticsProductListData) {
        parentCallbacks.onProductPositionClicked(position, product, analyticsData)
    }

    /**
     * The caller's source is ignored: whatever value arrives, the parent always receives
     * "OUT_OF_STOCK_ALTERNATIVES" together with the same product and analytics data.
     */
    override fun onProductDetailsClicked(product: ProductItem, source: String, analyticsData: AnalyticsProductListData) {
        parentCallbacks.onProductDetailsClicked(product, "OUT_OF_STOCK_ALTERNATIVES", analyticsData)
    }

    override fun onProductTapped(product: ProductItem, position: Int, productId: ProductId) {
        parentCallbacks.onProductTapped(product, position, productId)
    }

    override fun onQuantityChanged(product: ProductItem, quantity: Int) {
        parentCallbacks.onQuantityChanged(product, quantity)
    }

    /**
     * Same source override as the details click, so basket additions made from the alternatives
     * carousel are attributed to it regardless of the source passed in.
     */
    override fun onAddToBasketClicked(product: ProductItem, source: String, analyticsData: AnalyticsProductListData) {
        parentCallbacks.onAddToBasketClicked(product, "OUT_OF_STOCK_ALTERNATIVES", analyticsData)
    }

    override fun onRemoveClicked() {
        parentCallbacks.onRemoveClicked()
    }

    override fun onAlternativesRequested() {
        parentCallbacks.onAlternativesRequested()
    }

    /**
     * Position, product and analytics data pass through untouched; only the source is replaced
     * with "OUT_OF_STOCK_ALTERNATIVES".
     */
    override fun onSubstituteSelected(position: Int, product: ProductItem, source: String, analyticsData: AnalyticsProductListData) {
        parentCallbacks.onSubstituteSelected(position, product, "OUT_OF_STOCK_ALTERNATIVES", analyticsData)
    }
}
