package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.booleanResource
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetailsSection
import com.renmero.mobile.android.core.common.domain.model.product.ProductRatingSummary
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsCallbacks
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsState
import com.renmero.mobile.android.feature.productdetails.ui.components.description.ProductDetailsDescription
import com.renmero.mobile.android.feature.productdetails.ui.components.description.toDescriptionState
import com.renmero.mobile.android.feature.productdetails.ui.mapper.ReferencePriceUIMapperImpl
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.network.ImageUrlProvider
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import tv.abema.compose.impression.b
import tv.abema.compose.impression.c

/**
 * Emits the compact product page in a fixed order: top banners, image carousel, description,
 * action buttons, related products, promotions, lifestyle icons, larger images, detailed
 * description, sections, similar products, bottom banners, ratings and reviews, then the pharmacy
 * badge.
 */
@Composable
internal fun ProductDetailsCompositionCompact(
    productDetailsViewState: ProductDetailsViewState,
    productReviewsState: ProductReviewsState,
    productDetailsCallbacks: ProductDetailsCallbacks,
    referencePriceUIMapper: ReferencePriceUIMapperImpl,
    imageUrlProvider: ImageUrlProvider,
    ratingContainerPositionListener: (LayoutCoordinates) -> Unit,
    ratingBarClick: () -> Unit,
    showReviewErrorSnackBar: (message: String) -> Unit,
    getLargestAvailableRatingMarkIndex: ((productRatingSummary: ProductRatingSummary) -> Int)?,
    productUiMapper: ProductUiMapper,
    productCallbacks: ProductCallbacks? = null,
    quickAddCallbacks: QuickAddCallbacks? = null,
    productReviewsCallbacks: ProductReviewsCallbacks,
    onProductLargerImageClicked: (position: Int) -> Unit = {},
) {
    // Precondition: productDetails must be loaded before this is composed, because the non-null
    // assertion throws on null.
    val productDetails = productDetailsViewState.productDetails!!
    // The same composable is used again below with BELOW_GRID for the bottom banner state.
    ProductDetailsBanners(
        bannersState = productDetailsViewState.topBannerState,
        productDetailsCallbacks = productDetailsCallbacks,
        placement = BannerPlacement.ABOVE_GRID
    )
    // The carousel is left out entirely when there are no image ids, rather than drawn empty.
    productDetails.item.imageIds.takeIf { it.isNotEmpty() }?.also {
        ProductDetailsImageCarousel(
            imageIds = it,
            imageUrlProvider = imageUrlProvider,
            onClicked = ImageCarouselClickHandler(productDetailsViewState, productDetailsCallbacks, 0)
        )
    }
    productDetails.item.toDescriptionState(
        uiConfigs = productDetailsViewState.legalBadge,
        referencePriceUIMapper = referencePriceUIMapper,
        isKoreanCountryOfOriginEnabled = productDetailsViewState.isKoreanCountryOfOriginEnabled,
    ).also {
        ProductDetailsDescription(
            description = it,
            ratingBarClick = ratingBarClick,
            formatPrice = productDetailsCallbacks::formatWholePrice,
            financingPlans = productDetailsViewState.financingPlans,
            onShowFinancingOptionsButtonClicked = productDetailsCallbacks::onShowFinancingOptionsButtonClicked,
        )
    }
    actionButtons(
        modifier = null,
        isFavourite = productDetails.item.isFavorite,
        addedToList = productDetails.item.isInList,
        regular = productDetails.item.regular,
        onFavoriteClick = productDetailsCallbacks::onFavoriteClick,
        onListClick = productDetailsCallbacks::onListClick,
        onRegularsClick = productDetailsCallbacks::onRegularsClick,
        isRegularEnabled = productDetailsViewState.isRegularEnabled,
        onShareClick = productDetailsCallbacks::onShareClick
    )
    showRelatedProducts(
        productUiMapper = productUiMapper,
        relatedACAFProducts = productDetailsViewState.relatedAndFeaturedProducts,
        productCallbacks = productCallbacks,
        quickAddCallbacks = quickAddCallbacks,
        productsUIConfigs = productDetailsViewState.productUIConfigs,
        quickAddEnabled = productDetailsViewState.quickAddEnabled,
        pageViewId = productDetailsViewState.pageViewId,
    )
    // One shared state for every promotion card in the loop below, read through property
    // delegation.
    val listImpressionState by c()
    productDetails.promotions.forEachIndexed { index, item ->
        val valuedKey = remember {
            "product_details-promotion-recipe-item-key-$index"
        }
        ProductPromotionCard(
            modifier = Modifier
                .testTag("product_details_promotion_item_$index")
                .b(
                    key = valuedKey + productDetailsViewState.pageViewId,
                    listImpressionState = listImpressionState,
                    onImpressed = PromotionImpressionHandler(productDetailsCallbacks, productDetailsViewState, item, 0)
                ),
            viewState = item,
            clickListener = PromotionClickHandler(productDetailsCallbacks, productDetailsViewState, item, index, 0)
        )
    }
    // This runs if either list has entries, so one of the two lists passed below may be empty.
    if (productDetails.item.iconAttributes.isNotEmpty() || productDetailsViewState.certificationLabels.isNotEmpty()) {
        lifestyleIcons(Modifier, productDetails.item.iconAttributes, productDetailsViewState.certificationLabels)
    }
    // Only the flag decides this; the detailedImages list is not checked here.
    if (productDetailsViewState.isLargerImagesEnabled) {
        ProductDetailsLargerProductImages(
            images = productDetails.detailedImages,
            onProductImageClicked = onProductLargerImageClicked
        )
    }
    // The detailed description block appears only when one is present.
    productDetails.detailedDescription?.apply {
        ProductDetailsSectionDetailedDescription(
            null,
            this
        )
    }
    // The test tags use the position in the whole sections list, so Detail and Table share one
    // index sequence. For example, [Detail, Table] gives "..._section_0" and "..._table_1".
    productDetails.sections.forEachIndexed { index, item ->
        when (item) {
            is ProductDetailsSection.Detail -> ProductDetailsSectionDetail(
                modifier = Modifier.testTag("product_details_additional_detail_section_$index"),
                section = item
            )
            is ProductDetailsSection.Table -> ProductDetailsSectionTable(
                modifier = Modifier.testTag("product_details_additional_detail_table_$index"),
                section = item
            )
        }
    }
    showSimilarProducts(
        productUiMapper = productUiMapper,
        similarProducts = productDetailsViewState.similarProducts,
        productCallbacks = productCallbacks,
        quickAddCallbacks = quickAddCallbacks,
        productsUIConfigs = productDetailsViewState.productUIConfigs,
        quickAddEnabled = productDetailsViewState.quickAddEnabled,
        pageViewId = productDetailsViewState.pageViewId,
    )
    ProductDetailsBanners(
        bannersState = productDetailsViewState.bottomBannerState,
        productDetailsCallbacks = productDetailsCallbacks,
        placement = BannerPlacement.BELOW_GRID
    )
    // The whole ratings and reviews box is left out when the item has no rating summary. Inside,
    // this@apply is that summary.
    productDetails.item.productRatingSummary?.apply {
        SaltBox(
            modifier = Modifier
                .testTag("product_details_ratings_and_reviews")
                .fillMaxWidth()
                .onGloballyPositioned(
                    remember(ratingContainerPositionListener) {
                        RatingContainerPositionHandler(ratingContainerPositionListener, 1)
                    }
                ),
        ) {
            ProductDetailsRatingsAndReviews(
                productRatingsSummary = this@apply,
                productReviewsState = productReviewsState,
                productReviewsNavigator = ReviewsCallbackAdapter(productReviewsCallbacks, 0),
                onWriteReviewClick = productDetailsCallbacks::onWriteReviewClick,
                onShowMoreReviews = productDetailsCallbacks::onShowMoreReviews,
                onStarClicked = ReviewsCallbackHandler(productReviewsCallbacks, 0),
                getLargestAvailableRatingMarkIndex = getLargestAvailableRatingMarkIndex,
                getProductRatingSummary = ReviewsCallbackAdapter(productReviewsCallbacks, 1),
                switchSort = ReviewsCallbackAdapter(productReviewsCallbacks, 2),
                showReviewErrorSnackBar = showReviewErrorSnackBar,
                pageViewId = productDetailsViewState.pageViewId,
                retryGetReviewList = ReviewsCallbackAdapter(productReviewsCallbacks, 3),
                onRetryClick = ReviewsActionHandler(productReviewsCallbacks, 0),
                vote = ReviewsCallbackAdapter(productReviewsCallbacks, 4)
            )
        }
    }
    // Visibility comes from a boolean resource, so it depends on the resource configuration of the
    // build, not on the view state.
    if (booleanResource(id = R.bool.is_pharmacy_badge_visible)) {
        SaltDivider(modifier = Modifier.padding(horizontal = Spacing.spacing3))
        PharmacyBadge(modifier = Modifier.clickable(onClick = productDetailsCallbacks::pharmacyBadgeActionClick))
    }
}
