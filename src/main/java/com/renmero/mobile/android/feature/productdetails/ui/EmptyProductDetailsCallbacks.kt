/*
 * Provides a single shared implementation of ProductDetailsCallbacks in which every event handler
 * ignores its arguments and does nothing. The only member that returns a value, formatPrice, gives
 * back an empty string for any price. It can be passed wherever a ProductDetailsCallbacks is
 * required but no reaction to screen events is wanted. Because it is one object instance, every
 * caller that uses it shares the same reference.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.product.domain.model.ProductImageRequest
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import org.joda.money.Money

/**
 * Declared as an anonymous object, so Kotlin makes it override every abstract member of
 * ProductDetailsCallbacks. Adding an abstract member to the interface stops this file compiling
 * until a matching empty override is added here.
 */
val emptyProductDetailsCallbacks: ProductDetailsCallbacks = object : ProductDetailsCallbacks {
    override fun onFavouriteToggled() {}
    override fun onProductImpression(impression: ProductInfo, isSelected: Boolean) {}
    override fun onLoadingStarted() {}
    override fun onPromotionClicked(productId: String, promotion: ProductDetails.Promotion) {}
    override fun onPageLoaded() {}
    override fun onReviewsClicked() {}
    override fun onBackPressed() {}
    override fun onRetry() {}
    override fun onTabSelected(index: Int) {}
    override fun onProductClicked(product: ProductItem, adapterPosition: Int, productId: ProductId) {}
    override fun onProductViewed(product: ProductItem, adapterPosition: Int, productId: ProductId) {}
    override fun showTimeRestrictedToast(timeRestrictedToastText: String) {}
    override fun onImageRequested(productImageRequest: ProductImageRequest) {}
    override fun onScreenResumed() {}
    // Code that shows this result renders no price text at all, because the Money value is never
    // read.
    override fun formatPrice(price: Money): String = ""
    override fun onDetailsLoaded() {}
    override fun onProductAnalyticsTracked(product: ProductItem, analyticsData: AnalyticsProductListData) {}
    override fun onRefresh() {}
    override fun onProductAddedAnalytics(adapterPosition: Int, product: ProductItem, analyticsData: AnalyticsProductListData) {}
    override fun onProductQuantityChanged(product: ProductItem, quantity: Int) {}
    override fun onProductRemoved(product: ProductItem, recommendationSource: String?, analyticsData: AnalyticsProductListData) {}
    override fun onDismiss() {}
    override fun onSheetCollapsed() {}
    // The promotion and retailer references, position and list name are all discarded, so nothing
    // is tracked or opened on click.
    override fun onPromotionProductClicked(productItem: ProductItem, promotionReference: PromotionReference, adapterPosition: Int, productListName: String, retailerPromotionReference: RetailerPromotionReference) {}
    override fun onPromotionProductAdded(productItem: ProductItem, promotionReference: PromotionReference, adapterPosition: Int, promotionName: String, promotionType: PromotionType, retailerPromotionReference: RetailerPromotionReference) {}
    override fun onSimilarProductClicked(product: ProductItem, recommendationSource: String?, analyticsData: AnalyticsProductListData) {}
    override fun onCarouselProductClicked(adapterPosition: Int, product: ProductItem, analyticsSource: String?, analyticsData: AnalyticsProductListData) {}
    // The nullable placement and list index are accepted but never checked, so passing null here
    // is harmless.
    override fun onBannerImpression(banner: Banner, placement: String?, listIndex: Int?) {}
    override fun onBannerClicked(banner: Banner, placement: String?, listIndex: Int?) {}
    override fun onHorizontalBannerShown(horizontalBannerState: HorizontalBannerState, placement: BannerPlacement) {}
}
