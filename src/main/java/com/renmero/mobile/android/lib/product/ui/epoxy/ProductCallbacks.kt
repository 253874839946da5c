/*
 * Gathers the events a product card or product list reports to its host: taps and card clicks,
 * promotion clicks, views, quantity and basket changes, substitutes, paging, links, details and
 * removal. In this module, ComposableFopEpoxyModel calls onProductInfoSelected from its visibility
 * callback with isSelected set to true. The carousel model passes its callbacks on to the
 * alternatives carousel as they are.
 */
package com.renmero.mobile.android.lib.product.ui.epoxy

import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.lib.product.ui.model.ProductId

interface ProductCallbacks {

    /**
     * onProductTapped and onProductCardClicked take the same arguments, so a caller has to pick
     * the right one by name.
     */
    fun onProductTapped(product: ProductItem, index: Int, productId: ProductId)

    fun onProductCardClicked(product: ProductItem, index: Int, productId: ProductId)

    /**
     * listName is required, but both promotion references may be null, so implementations must
     * handle a click that carries neither one.
     */
    fun onPromotionClicked(
        product: ProductItem,
        promotion: PromotionReference?,
        index: Int,
        listName: String,
        retailerPromotion: RetailerPromotionReference?,
    )

    fun onProductViewed(product: ProductItem, analyticsProductListData: AnalyticsProductListData)

    /**
     * productInfo may be null, and isSelected is passed separately instead of being read from the
     * info.
     */
    fun onProductInfoSelected(productInfo: ProductInfo?, isSelected: Boolean)

    fun onDismissed()

    fun onProductPositionClicked(index: Int, product: ProductItem, analyticsProductListData: AnalyticsProductListData)

    fun onQuantityChanged(product: ProductItem, quantity: Int)

    fun onAddToBasketClicked(product: ProductItem, listName: String, analyticsProductListData: AnalyticsProductListData)

    fun onAlternativesRequested()

    fun onSubstituteSelected(
        index: Int,
        product: ProductItem,
        listName: String,
        analyticsProductListData: AnalyticsProductListData,
    )

    fun onPageChanged(index: Int)

    fun onLinkClicked(url: String)

    /**
     * Product details
     */
    fun onProductDetailsClicked(product: ProductItem, listName: String, analyticsProductListData: AnalyticsProductListData)

    /**
     * Product removal
     */
    fun onRemoveClicked()
}
