/*
 * Declares the events the product details screen reports back to its host. It adds to
 * ProductCallbacks price formatting, header actions, reviews, promotions, ad banners and retry
 * handling. Composables such as ProductDetailsBanners take one instance and call it for both user
 * actions and impressions.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.product.domain.model.ProductImageRequest
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import org.joda.money.Money

interface ProductDetailsCallbacks : ProductCallbacks {

    fun formatWholePrice(price: Money): String

    fun onShowFinancingOptionsButtonClicked()

    fun onFavoriteClick()

    fun onListClick()

    fun onRegularsClick()

    fun onShareClick()

    fun onWriteReviewClick()

    fun onShowMoreReviews()

    fun pharmacyBadgeActionClick()

    fun onPromotionImpression(promotion: ProductDetails.Promotion, index: Int)


    fun onBackPressed()

    /**
     * Reports the chosen item with its position, list type name, promotion type and both promotion
     * references, so the six parameters trip the LongParameterList rule.
     */
    @Suppress("LongParameterList")
    fun onPromotedProductClicked(
        product: ProductItem,
        promotionReference: PromotionReference,
        position: Int,
        listTypeName: String,
        promotionType: PromotionType,
        retailerPromotionReference: RetailerPromotionReference,
    )

    fun onAddToCartClicked()

    fun onCloseClicked()

    fun onDetailsLoaded()

    /**
     * Called from the horizontal banner's impression tracker, with the placement that
     * ProductDetailsBanners was given.
     */
    fun onHorizontalBannerShown(state: HorizontalBannerState, placement: BannerPlacement)

    fun onImageRequested(request: ProductImageRequest)

    fun onPromotionClicked(url: String, promotion: ProductDetails.Promotion)

    fun formatPrice(price: Money): String

    fun onRetryClicked()

    fun onRetry()

    fun onReviewsClicked()

    fun onShowAllPromotions()

    /**
     * ProductDetailsBanners passes null placement and null index for a static banner, so both must
     * be accepted as null. The horizontal banner passes this method by reference.
     */
    fun adBannerClicked(banner: Banner, placement: String?, bannerIndex: Int?)

    fun adBannerDisplayed(banner: Banner, placement: String?, bannerIndex: Int?)
}
