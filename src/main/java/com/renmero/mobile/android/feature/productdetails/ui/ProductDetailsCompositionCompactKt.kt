/*
 * Builds the compact product-details screen from one view state, emitting its blocks in a fixed
 * order: image carousel, description, action buttons, related products, promotion cards, lifestyle
 * icons, larger images, detailed description, extra sections, similar products, ratings and
 * reviews, then the pharmacy badge. Each block is skipped when its data is empty or null, or when
 * its feature flag is off. No state is held here apart from the shared impression tracker for
 * promotions. User actions are not handled locally but are forwarded to the callback objects and
 * lambdas passed in.
 */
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
import tv.abema.compose.impression.impression
import tv.abema.compose.impression.rememberImpressionState
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.product.domain.model.ProductImageRequest

/**
 * The caller must compose this only once productDetailsViewState.productDetails is non-null.
 * Passing a null productUiMapper hides both the related and similar product rows, while
 * productCallbacks and quickAddCallbacks are passed on to those rows even when null.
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
    productUiMapper: ProductUiMapper? = null,
    productCallbacks: ProductCallbacks? = null,
    quickAddCallbacks: QuickAddCallbacks? = null,
    productReviewsCallbacks: ProductReviewsCallbacks,
    onProductLargerImageClicked: (position: Int) -> Unit = {},
) {
    // The non-null assertion throws a NullPointerException if details have not loaded yet, which
    // is why the precondition above matters.
    val productDetails = productDetailsViewState.productDetails!!
    // takeIf turns an empty image list into null, so the carousel is only composed when there is
    // at least one image. On a tap, the request carries the index the carousel reports, the
    // retailer product id and the raw values of every image id. For example, tapping the image at
    // index 2 of five sends 2 together with all five values.
    productDetails.item.imageIds.takeIf { it.isNotEmpty() }?.also {
        ProductDetailsImageCarousel(
            imageIds = it,
            imageUrlProvider = imageUrlProvider,
            onClick = { index, _ ->
                productDetailsCallbacks.onImageRequested(ProductImageRequest(index, productDetails.item.retailerProductId, it.map { image -> image.value }))
            }
        )
    }
    // The description state combines the item with the legal badge, the reference price mapper and
    // the country-of-origin flag, and the also block only passes that state into the description
    // composable.
    productDetails.item.toDescriptionState(
        legalBadge = productDetailsViewState.legalBadge,
        referencePriceUIMapper = referencePriceUIMapper,
        showCountryOfOrigin = productDetailsViewState.isKoreanCountryOfOriginEnabled,
    ).also {
        ProductDetailsDescription(
            state = it,
            ratingBarClick = ratingBarClick,
            formatWholePrice = productDetailsCallbacks::formatWholePrice,
            plans = productDetailsViewState.financingPlans,
            retryFinancing = productDetailsCallbacks::onShowFinancingOptionsButtonClicked,
        )
    }
    // The favorite, list and regular states are read straight from the item, and each tap is
    // forwarded to a callback, so the buttons only change after the view state updates.
    ProductDetailsActionButtons(
        isFavorite = productDetails.item.isFavorite,
        isInList = productDetails.item.isInList,
        regular = productDetails.item.regular,
        onFavoriteClick = productDetailsCallbacks::onFavoriteClick,
        onListClick = productDetailsCallbacks::onListClick,
        onRegularClick = productDetailsCallbacks::onRegularsClick,
        hasRegular = productDetailsViewState.isRegularEnabled,
        onShareClick = productDetailsCallbacks::onShareClick
    )
    // filterIsInstance drops any entry that is not a ProductItem. External prices are always
    // shown, and pageViewId is passed in as the orderId.
    productUiMapper?.let {
        showRelatedProducts(
            productUiMapper = it,
            relatedAndFeaturedProducts = productDetailsViewState.relatedAndFeaturedProducts.filterIsInstance<ProductItem>(),
            callbacks = productCallbacks,
            quickAddCallbacks = quickAddCallbacks,
            configs = productDetailsViewState.productUIConfigs,
            areExternalPricesShown = true,
            orderId = productDetailsViewState.pageViewId,
        )
    }
    // A single impression state is shared by every promotion card, so each card needs a distinct
    // key.
    val listImpressionState by rememberImpressionState()
    productDetails.promotions.forEachIndexed { index, item ->
        val valuedKey = remember {
            "product_details-promotion-recipe-item-key-$index"
        }
        // onImpression reports the promotion together with its list index, and a click passes the
        // promotion reference value along with the whole promotion.
        ProductPromotionCard(
            modifier = Modifier
                .testTag("product_details_promotion_item_$index")
                .impression(
                    key = valuedKey + productDetailsViewState.pageViewId,
                    state = listImpressionState,
                    onImpression = { productDetailsCallbacks.onPromotionImpression(item, index) }
                ),
            promotion = item,
            onClickListener = { productDetailsCallbacks.onPromotionClicked(item.promotionReference.value, item) }
        )
    }
    // The block is shown if either the icon attributes or the certification labels are non-empty.
    // The labels are then narrowed to CertificationLabel instances before being passed in.
    if (productDetails.item.iconAttributes.isNotEmpty() || productDetailsViewState.certificationLabels.isNotEmpty()) {
        LifestyleIcons(Modifier, productDetails.item.iconAttributes, productDetailsViewState.certificationLabels.filterIsInstance<CertificationLabel>())
    }
    // The flag gates the whole section, and the value from see-more/see-less is converted with
    // toInt before it is forwarded as a position.
    if (productDetailsViewState.isLargerImagesEnabled) {
        ProductDetailsLargerProductImages(
            largerImages = productDetails.detailedImages,
            onSeeMoreLessClick = { onProductLargerImageClicked(it.toInt()) }
        )
    }
    // Inside apply, this is the non-null detailed description, so the section is skipped when
    // there is none.
    productDetails.detailedDescription?.apply {
        ProductDetailsSectionDetailedDescription(
            Modifier,
            this
        )
    }
    // Each section's test tag includes its index and whether it is a detail or a table, which
    // keeps the tags unique when several sections of the same kind appear.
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
    // This mirrors the related-products block, using the similar products list filtered to
    // ProductItem.
    productUiMapper?.let {
        showSimilarProducts(
            productUiMapper = it,
            similarProducts = productDetailsViewState.similarProducts.filterIsInstance<ProductItem>(),
            callbacks = productCallbacks,
            quickAddCallbacks = quickAddCallbacks,
            configs = productDetailsViewState.productUIConfigs,
            areExternalPricesShown = true,
            orderId = productDetailsViewState.pageViewId,
        )
    }
    // Ratings and reviews appear only when the item has a rating summary. onGloballyPositioned
    // hands the box's layout coordinates to ratingContainerPositionListener whenever its global
    // position changes.
    productDetails.item.productRatingSummary?.apply {
        SaltBox(
            modifier = Modifier
                .testTag("product_details_ratings_and_reviews")
                .fillMaxWidth()
                .onGloballyPositioned(
                    ratingContainerPositionListener
                ),
        ) {
            // this@apply refers to the rating summary rather than the SaltBox scope, and
            // pageViewId is passed in as the cartId.
            ProductDetailsRatingsAndReviews(
                ratingSummary = this@apply,
                productReviewsState = productReviewsState,
                onDateFormat = productReviewsCallbacks::formatDate,
                onAddReviewClick = productDetailsCallbacks::onWriteReviewClick,
                onShowMoreReviewsClick = productDetailsCallbacks::onShowMoreReviews,
                onRetry = productReviewsCallbacks::onRetry,
                onTranslation = { review -> productReviewsCallbacks.onTranslateClick(review.id) },
                showReviewErrorSnackBar = showReviewErrorSnackBar,
                cartId = productDetailsViewState.pageViewId,
                onRatingsImpression = productReviewsCallbacks::showRatingSummary,
                onReviewItemImpression = productReviewsCallbacks::onReviewClick,
            )
        }
    }
    // Visibility comes from a boolean resource rather than the view state, so it varies with
    // resource configuration. When the badge is shown, the divider is drawn above it.
    if (booleanResource(id = R.bool.is_pharmacy_badge_visible)) {
        SaltDivider(modifier = Modifier.padding(horizontal = Spacing.spacing3))
        PharmacyBadge(modifier = Modifier.clickable(onClick = productDetailsCallbacks::pharmacyBadgeActionClick))
    }
}
