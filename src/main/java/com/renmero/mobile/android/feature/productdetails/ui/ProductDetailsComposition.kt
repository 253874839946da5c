/*
 * Builds the product details screen body in Compose from a ProductDetailsViewState and a
 * ProductReviewsState. A two-column row comes first: images and lifestyle icons on the left, and
 * description, action buttons and promotion cards on the right. Below it follow related products,
 * larger images, the detailed description and sections, similar products, ratings and reviews, and
 * an optional pharmacy badge. Every user action is forwarded to the callback objects or lambdas
 * passed in. The only local state is the remembered impression state and promotion keys.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.booleanResource
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetailsSection
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsCallbacks
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsState
import com.renmero.mobile.android.feature.productdetails.ui.components.description.ProductDetailsDescription
import com.renmero.mobile.android.feature.productdetails.ui.components.description.toDescriptionState
import com.renmero.mobile.android.feature.productdetails.ui.mapper.ReferencePriceUIMapperImpl
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.android.lib.product.ui.composables.helpers.rememberImpressionState
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.network.ImageUrlProvider
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import tv.abema.compose.impression.impression
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.product.domain.model.ProductImageRequest

@Composable
internal fun ProductDetailsComposition(
    productDetailsViewState: ProductDetailsViewState,
    productReviewsState: ProductReviewsState,
    productDetailsCallbacks: ProductDetailsCallbacks,
    referencePriceUIMapper: ReferencePriceUIMapperImpl,
    imageUrlProvider: ImageUrlProvider,
    ratingContainerPositionListener: (LayoutCoordinates) -> Unit,
    ratingBarClick: () -> Unit,
    showReviewErrorSnackBar: (String) -> Unit,
    onReviewsFilterChanged: ((String) -> Unit)?,
    productUiMapper: ProductUiMapper? = null,
    callbacks: ProductCallbacks?,
    quickAddCallbacks: QuickAddCallbacks?,
    productReviewsCallbacks: ProductReviewsCallbacks,
    onImageClick: ((Int) -> Unit)?
) {
    val productResult = productDetailsViewState.productDetails
    // The non-null assertion makes a loaded productDetails a precondition. If it is null,
    // composition throws a NullPointerException, so callers must compose this only after the
    // details have arrived.
    val product = productResult!!.item
    // The same pageViewId is reused below as the impression key suffix for promotions, as orderId
    // for both product lists and as cartId for the reviews block.
    val pageViewId = productDetailsViewState.pageViewId

    // Both halves use weight(1f), so after the fixed spacing6 spacer the left and right columns
    // get equal shares of the row width.
    Row(horizontalArrangement = Arrangement.Start) {
        Column(Modifier.weight(1f)) {
            // The carousel is skipped entirely when there are no image ids. A tap builds a
            // ProductImageRequest from the tapped index, the retailer product id and the values of
            // all image ids, and the second click argument is ignored.
            product.imageIds.takeIf { it.isNotEmpty() }?.also { imageIds ->
                ProductDetailsImageCarousel(
                    imageIds = imageIds,
                    imageUrlProvider = imageUrlProvider,
                    onClick = { index, _ ->
                        productDetailsCallbacks.onImageRequested(ProductImageRequest(index, product.retailerProductId, imageIds.map { it.value }))
                    }
                )
            }
            // Icons appear when either list has entries. The certification labels are narrowed
            // with filterIsInstance, so elements of any other type in that list are dropped.
            if (product.iconAttributes.isNotEmpty() || productDetailsViewState.certificationLabels.isNotEmpty())
                LifestyleIcons(
                    iconAttributes = product.iconAttributes,
                    certificationLabels = productDetailsViewState.certificationLabels.filterIsInstance<CertificationLabel>()
                )
        }
        Spacer(modifier = Modifier.width(Spacing.spacing6))
        Box(Modifier.weight(1f)) {
            Column {
                // The description state combines the product with the legal badge, the reference
                // price mapper and the Korean country-of-origin flag. A failed financing load is
                // retried through the same callback as the show-financing-options button.
                ProductDetailsDescription(
                    state = product.toDescriptionState(
                        productDetailsViewState.legalBadge,
                        referencePriceUIMapper,
                        productDetailsViewState.isKoreanCountryOfOriginEnabled
                    ),
                    ratingBarClick = ratingBarClick,
                    formatWholePrice = productDetailsCallbacks::formatWholePrice,
                    plans = productDetailsViewState.financingPlans,
                    retryFinancing = productDetailsCallbacks::onShowFinancingOptionsButtonClicked,
                )
                // The favorite, list and regular states come from the product itself, while
                // hasRegular comes from the view state and gates the regular action independently.
                ProductDetailsActionButtons(
                    isFavorite = product.isFavorite,
                    isInList = product.isInList,
                    regular = product.regular,
                    onFavoriteClick = productDetailsCallbacks::onFavoriteClick,
                    onListClick = productDetailsCallbacks::onListClick,
                    onRegularClick = productDetailsCallbacks::onRegularsClick,
                    hasRegular = productDetailsViewState.isRegularEnabled,
                    onShareClick = productDetailsCallbacks::onShareClick
                )

                // A single impression state is shared by every promotion card in the loop below.
                val impressionState = rememberImpressionState()

                productResult.promotions.forEachIndexed { index, promotion ->
                    val keyPrefix = remember { "product_details-promotion-recipe-item-key-$index" }
                    // The impression callback reports the promotion with its position. A click
                    // passes the raw promotion reference value along with the promotion.
                    ProductPromotionCard(
                        modifier = Modifier
                            .testTag("product_details_promotion_item_$index")
                            .impression(
                                keyPrefix + pageViewId,
                                impressionState.value,
                                { productDetailsCallbacks.onPromotionImpression(promotion, index) }
                            ),
                        promotion = promotion,
                        onClickListener = { productDetailsCallbacks.onPromotionClicked(promotion.promotionReference.value, promotion) }
                    )
                }
            }
        }
    }

    // Related products render only when a productUiMapper was supplied, and it defaults to null.
    // Only ProductItem entries are kept, and external prices are always shown.
    productUiMapper?.let {
        showRelatedProducts(
            productUiMapper = it,
            relatedAndFeaturedProducts = productDetailsViewState.relatedAndFeaturedProducts.filterIsInstance<ProductItem>(),
            callbacks = callbacks,
            quickAddCallbacks = quickAddCallbacks,
            configs = productDetailsViewState.productUIConfigs,
            areExternalPricesShown = true,
            orderId = pageViewId,
        )
    }

    // The see-more/less value is converted with toInt before reaching onImageClick. When
    // onImageClick is null, the click does nothing.
    if (productDetailsViewState.isLargerImagesEnabled) {
        ProductDetailsLargerProductImages(
            largerImages = productResult.detailedImages,
            onSeeMoreLessClick = { onImageClick?.invoke(it.toInt()) }
        )
    }

    // The detailed description block is omitted when the description is null.
    productResult.detailedDescription?.let { description ->
        ProductDetailsSectionDetailedDescription(Modifier, detailedDescription = description)
    }
    // Sections render in list order. Each Detail section gets a test tag carrying its index, so
    // "product_details_additional_detail_section_0" is the first section if it is a Detail. Table
    // sections get no tag.
    productResult.sections.forEachIndexed { index, section ->
        when (section) {
            is ProductDetailsSection.Detail -> ProductDetailsSectionDetail(
                modifier = Modifier.testTag("product_details_additional_detail_section_$index"),
                section = section
            )

            is ProductDetailsSection.Table -> ProductDetailsSectionTable(
                section = section
            )
        }
    }

    // Similar products follow the same rules as related products: they need a mapper, keep only
    // ProductItem entries and always show external prices.
    productUiMapper?.let {
        showSimilarProducts(
            productUiMapper = it,
            similarProducts = productDetailsViewState.similarProducts.filterIsInstance<ProductItem>(),
            callbacks = callbacks,
            quickAddCallbacks = quickAddCallbacks,
            configs = productDetailsViewState.productUIConfigs,
            areExternalPricesShown = true,
            orderId = pageViewId,
        )
    }

    val productRatingSummary =
        product.productRatingSummary
    // The ratings and reviews block exists only when the product has a rating summary.
    // onGloballyPositioned hands the container's LayoutCoordinates to
    // ratingContainerPositionListener each time layout positions it.
    if (productRatingSummary != null) {
        SaltBox(
            modifier = Modifier
                .testTag("product_details_ratings_and_reviews")
                .fillMaxWidth()
                .onGloballyPositioned(
                    ratingContainerPositionListener
                ),

            content = {
                ProductDetailsRatingsAndReviews(
                    ratingSummary = productRatingSummary,
                    productReviewsState = productReviewsState,
                    onDateFormat = productReviewsCallbacks::formatDate,
                    onAddReviewClick = productDetailsCallbacks::onWriteReviewClick,
                    onShowMoreReviewsClick = productDetailsCallbacks::onShowMoreReviews,
                    onRetry = productReviewsCallbacks::onRetry,
                    onSortOptionSelected = { onReviewsFilterChanged?.invoke(it) },
                    onTranslation = { review -> productReviewsCallbacks.onTranslateClick(review.id) },
                    showReviewErrorSnackBar = showReviewErrorSnackBar,
                    cartId = pageViewId,
                    onRatingsImpression = productReviewsCallbacks::showRatingSummary,
                    onReviewItemImpression = productReviewsCallbacks::onReviewClick,
                )
            }
        )
    }

    // Visibility is read from a boolean resource rather than the view state, so it follows
    // resource qualifiers and not product data.
    val showPharmacyBadge = booleanResource(id = R.bool.pharmacy_badge_enabled)

    if (showPharmacyBadge) {
        // The divider appears only together with the badge, and the badge's whole area is
        // clickable.
        SaltDivider(modifier = Modifier.padding(horizontal = Spacing.spacing3))
        PharmacyBadge(
            modifier = Modifier.clickable(
                onClick = productDetailsCallbacks::pharmacyBadgeActionClick
            ),
        )
    }
}
