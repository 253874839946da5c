/*
 * Turns one ProductItem plus display flags into an Epoxy ProductCardViewModel_ for a product list
 * card. Nearly every visual field comes from ProductItemPresentationMapper, the impression event
 * comes from ProductItemEventMapper, and each user action goes to the nullable ProductCallbacks or
 * QuickAddCallbacks. Three constructor flags are fixed per factory: showUnitPrice feeds the
 * country-of-origin text appearance, compactLayout feeds the selected background colour, and
 * showAlternatives feeds both the alternatives button visibility and the reference price
 * visibility. Each model setter receives the mapper call written in its argument, so trace each
 * pair as written rather than by matching names.
 */
package com.renmero.mobile.android.common.ui.view

import android.text.Spannable
import android.text.SpannedString
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.domain.model.CheckoutWalkInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.lib.product.analytics.events.ProductImpressionEvent
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardBanner
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.mapper.ProductItemPresentationMapper
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks

/**
 * Holds no per-card state: card data arrives only through productCard's arguments, so one instance
 * can build cards for a whole list.
 */
class ProductCardFactoryProductCardView(
    private val productItemPresentationMapper: ProductItemPresentationMapper,
    private val productItemEventMapper: ProductItemEventMapper,
    private val showUnitPrice: Boolean,
    private val compactLayout: Boolean,
    private val showAlternatives: Boolean
) : ProductCardFactory {

    /**
     * Builds the model in one chained expression and returns it. It throws
     * IllegalArgumentException when product.description is null or getSizeText returns null. A
     * null callbacks or quickAddCallbacks turns the matching listeners into no-ops. The card
     * border, shadow and container paddings read nested uiConfigs values through safe calls, so a
     * null uiConfigs or container hands null to the mapper.
     */
    override fun productCard(
        product: ProductItem,
        productId: ProductId?,
        applyId: (item: ProductCardViewModel_) -> Unit,
        itemPosition: (EpoxyModel<*>) -> Int,
        position: Int,
        callbacks: ProductCallbacks?,
        spanSizeOverrideCallback: EpoxyModel.SpanSizeOverrideCallback?,
        showMissingBanner: Boolean,
        accessibilityText: String?,
        substituteStatus: SubstituteStatus?,
        orderQuantityLabelDescription: String?,
        showPrices: Boolean?,
        showOldPriceViaSettings: Boolean,
        pageEventId: String?,
        checkoutWalkInfo: CheckoutWalkInfo?,
        alternativesViewState: ProductAlternativesViewState?,
        productListName: String?,
        orderItemQuantity: Int?,
        isVisibilityTracked: Boolean,
        showQuickAddButton: Boolean,
        quickAddCallbacks: QuickAddCallbacks?,
        analyticsProductList: AnalyticsProductList?,
        selected: Boolean,
        analyticForFOPEventName: String?,
        cardMargins: Margins?,
        uiConfigs: ProductUIConfigs?,
        cardBanner: ProductCardBanner?,
    ): EpoxyModel<*> {
        // Computed once because it drives the showPromotionText flag and whether a promotion click
        // listener is registered. A second isInBasket call decides whether promotionText holds the
        // styled name from getStyledName or an empty spannable.
        val showPromotionText = productItemPresentationMapper.isInBasket(product)
        // Pairs the optional analytics list with the card position. This one object goes to the
        // FOP click, the counter callbacks, the top-bar and more buttons and quick add, so all of
        // them report the same list data.
        val analyticsProduct = AnalyticsProductListData(analyticsProductList, position)
        // A caller-supplied id is used as it is. Otherwise one is built from the retailer product
        // id, the position, the list name, the featured flag, the missing-banner flag as
        // unavailability, and whether a substitute status was given. Example: a null productId
        // with a non-null substituteStatus gives hasSubstituteStatus = true. The same id goes to
        // the model and to the alternatives callbacks.
        val id = productId ?: ProductId(
            id = product.retailerProductId,
            position = position,
            sourcePage = productListName,
            isFeatured = product.isFeatured,
            isUnavailable = showMissingBanner,
            hasSubstituteStatus = substituteStatus != null,
            accessibilityText = accessibilityText,
        )
        // applyId runs first on the new model, before any other property is set. The old price
        // text is an empty SpannedString unless the product is promoted or showOldPriceViaSettings
        // is set. showOldPriceText and showTypicallyLabel are false whenever getPromotionText
        // returns a value, and showGrossPriceText is true exactly then. Example: a promoted
        // product with promotion text shows the gross price but not the old price. cardMargin is
        // set only when cardMargins is non-null. Visibility changes report the model's own
        // productId() along with isVisibilityTracked.
        return ProductCardViewModel_().apply(applyId)
            .spanSizeOverride(spanSizeOverrideCallback)
            .impression(
                ProductImpressionEvent.createProductInfo(
                    productItemEventMapper.fromProductItem(
                        productItem = product,
                        promotionIds = analyticsProductList?.listName
                    ),
                    pageEventId = pageEventId,
                    position = position,
                    checkoutWalkInfo = checkoutWalkInfo,
                    analyticsSourcePage = analyticForFOPEventName
                )
            )
            .productId(id)
            .regularItem(product.regular)
            .orderItemQuantity(
                productItemPresentationMapper.getAccessibilityLabel(
                    product,
                    accessibilityText
                )
            )
            .selectedBackgroundColor(
                productItemPresentationMapper.getStockLabel(
                    product,
                    !compactLayout
                )
            )
            .basketQuantity(product.basketInfo.quantity)
            .itemImageUrl(
                productItemPresentationMapper.getPriceText(
                    product,
                    uiConfigs
                )
            )
            .favourite(
                productItemPresentationMapper.shouldShowPriceBar(
                    product.isFavorite,
                    uiConfigs
                )
            )
            .regular(
                productItemPresentationMapper.shouldShowRegularBadge(
                    product.regular,
                    uiConfigs
                )
            )
            .list(
                productItemPresentationMapper.shouldShowFavourite(
                    product.isInList,
                    uiConfigs
                )
            )
            .productTitleText(
                product.description
                    ?: throw IllegalArgumentException("productTitleText cannot be null")
            )
            .productTitleTextAppearance(
                productItemPresentationMapper.getImageSize(
                    uiConfigs
                )
            )
            .showPromotionText(showPromotionText)
            .promotionText(
                if (!productItemPresentationMapper.isInBasket(
                        product
                    )
                ) Spannable.Factory.getInstance()
                    .newSpannable("") else productItemPresentationMapper.getStyledName(
                    product, uiConfigs
                )
            )
            .packSizeText(productItemPresentationMapper.getBrandName(product))
            .packSizeTextAppearance(productItemPresentationMapper.getVerticalSpacing(uiConfigs))
            .unitPriceText(productItemPresentationMapper.getSpannedTitle(product))
            .unitPriceTextAppearance(productItemPresentationMapper.getIconSize(uiConfigs))
            .referencePriceText(productItemPresentationMapper.getRetailerProductId(product))
            .referencePriceTextAppearance(productItemPresentationMapper.getBottomPadding(uiConfigs))
            .currentPriceText(productItemPresentationMapper.getFormattedPrice(product))
            .oldPriceText(
                if (!productItemPresentationMapper.isPromoted(product) && !showOldPriceViaSettings) SpannedString(
                    ""
                ) else productItemPresentationMapper.getStrikethroughPrice(product)
            )
            .showOldPriceText(
                (showOldPriceViaSettings || productItemPresentationMapper.isPromoted(product)) && productItemPresentationMapper.getPromotionText(
                    product
                ) == null
            )
            .showTypicallyLabel(product.isCatchWeightItem && productItemPresentationMapper.getPromotionText(product) == null)
            .typicallyLabelColor(productItemPresentationMapper.getMaxQuantity(product))
            .typicallyLabelTextAppearance(productItemPresentationMapper.getBottomMargin(uiConfigs))
            .grossPriceText(productItemPresentationMapper.getPromotionText(product))
            .grossPriceTextAppearance(productItemPresentationMapper.getButtonHeight(uiConfigs))
            .showGrossPriceText(productItemPresentationMapper.getPromotionText(product) != null)
            .unavailableText(productItemPresentationMapper.getProductName(product, selected))
            .unavailableAccessibility(productItemPresentationMapper.getBasketQuantity(product))
            .showMissingBanner(showMissingBanner)
            .missingBannerText(productItemPresentationMapper.getQuantityText(product, orderItemQuantity))
            .showTimeRestrictionBanner(productItemPresentationMapper.isSoldByWeight(product))
            .timeRestrictedText(productItemPresentationMapper.getPackSizeText(product))
            .showMaxQuantityReached(productItemPresentationMapper.isOutOfStock(product))
            .alternativesRemoveOnly(productItemPresentationMapper.shouldShowUnitPrice(product, selected))
            .counterButtonEnabled(productItemPresentationMapper.isSubstituted(product))
            .cardViewForegroundAlpha(productItemPresentationMapper.getAspectRatio(product))
            .substituteStatus(substituteStatus)
            .orderQuantityAccessibilityDescription(orderQuantityLabelDescription)
            .productCardPriorityBadge(productItemPresentationMapper.getPriorityBadge(product))
            .unitLabel(productItemPresentationMapper.getUnitLabel(product))
            .ratingBadge(productItemPresentationMapper.getRatingBadgeState(product))
            .underImageBadges(productItemPresentationMapper.getUnderImageBadges(product, uiConfigs))
            .showFeaturedLabel(productItemPresentationMapper.shouldShowDivider(product.isFeatured, uiConfigs))
            .contentDescription(
                productItemPresentationMapper.getSizeText(product) ?: throw IllegalArgumentException(
                    "contentDescription cannot be null"
                )
            )
            .showPrices(showPrices)
            .also { model -> cardMargins?.let { margins -> model.cardMargin(margins) } }
            .countryOfOriginText(product.countryOfOrigin)
            .countryOfOriginTextAppearance(
                productItemPresentationMapper.getTopPadding(
                    showUnitPrice,
                    uiConfigs
                )
            )
            .countryOfOriginAccessibilityDescription(productItemPresentationMapper.getImageUrl(product))
            .fopClickListener {
                // A FOP click sends the position first, then the product and the shared analytics
                // data; counter increments reach the same callback through ProductCountCallbacks.
                callbacks?.onProductPositionClicked(
                    position,
                    product,
                    analyticsProduct
                )
            }
            .counterListener(
                ProductCountCallbacks(
                    callbacks = callbacks,
                    product = product,
                    listData = analyticsProduct,
                    position = position
                )
            )
            .also { model ->
                if (showPromotionText) {
                    // Registered only when isInBasket is true; otherwise no promotion listener is
                    // set here. It reports the raw analyticsProductList, which may be null, and
                    // the position, not the combined analyticsProduct.
                    model.promotionClickListener {
                        callbacks?.onPromotedItemClicked(
                            product,
                            analyticsProductList,
                            position
                        )
                    }
                }
            }
            .onVisibilityStateChanged { model, _, visibilityState ->
                callbacks?.onVisibilityStateChanged(model.productId(), visibilityState, isVisibilityTracked)
            }
            .also { model ->
                model.topBarIconsClickListener { _, _, _, _ ->
                    callbacks?.onTopBarIconsClicked(uiConfigs, product, analyticsProduct)
                }
                // itemPosition is called when focus arrives, not when the card is built, so the
                // reported value is whatever that function returns for this model at that moment,
                // which can differ from the position argument.
                model.accessibilityFocusListener {
                    callbacks?.onProductAccessibilityFocused(itemPosition(model))
                }
            }
            .alternativesButtonState(
                productItemPresentationMapper.getAlternativesViewState(
                    product = product,
                    alternativesViewState = alternativesViewState
                )
            )
            .showAlternativesButton(
                productItemPresentationMapper.shouldShowPriceBadge(
                    product = product,
                    showAlternativesViewConfig = showAlternatives
                )
            )
            .alternativeProductsButtonCallback(
                ProductAlternativesCallbacks(
                    callbacks = callbacks,
                    product = product,
                    position = position,
                    productId = id
                )
            )
            .showQuickAddButton(
                productItemPresentationMapper.shouldShowQuickAddButton(
                    product,
                    showQuickAddButton
                )
            )
            .quickAddClickListener {
                // The second argument is always null here. Quick add gets the product and the
                // shared analytics data, and nothing happens when quickAddCallbacks is null.
                quickAddCallbacks?.onQuickAddClicked(product, null, analyticsProduct)
            }
            .oldPriceTextAppearance(productItemPresentationMapper.getTopMargin(uiConfigs))
            .imageSize(productItemPresentationMapper.getCardWidth(uiConfigs))
            .bottomButtonsHeight(productItemPresentationMapper.getPaddingStart(uiConfigs))
            .titleNumberOfLines(productItemPresentationMapper.getPaddingEnd(uiConfigs))
            .promotionNumberOfLines(productItemPresentationMapper.getTextSize(uiConfigs))
            .showLastBought(
                productItemPresentationMapper.isTextVisible(
                    productItemPresentationMapper.getUnitLabel(product), uiConfigs
                )
            )
            .showRatingBadge(
                productItemPresentationMapper.shouldShowRating(
                    productItemPresentationMapper.getRatingBadgeState(product), uiConfigs
                )
            )
            .packSizePositionAndVisibility(
                productItemPresentationMapper.getPackSizeVisibility(uiConfigs, showPrices)
            )
            .showCountryOfOrigin(
                productItemPresentationMapper.isTextEnabled(product.countryOfOrigin, uiConfigs)
            )
            .priceTextAppearance(productItemPresentationMapper.getPriceTextAppearance(uiConfigs))
            .iconOnlyButtonWidth(productItemPresentationMapper.getImageMargin(uiConfigs))
            .showMoreButton(productItemPresentationMapper.shouldShowBorder(uiConfigs))
            .moreClickListener { _, _, _, _ ->
                callbacks?.onMoreClicked(product, analyticsProduct)
            }
            .productCardBorder(
                productItemPresentationMapper.resolveCardBorder(
                    uiConfigs?.productCardContainer?.border
                )
            )
            .productCardShadow(
                productItemPresentationMapper.getSpanSize(
                    uiConfigs?.productCardContainer?.boxShadow
                )
            )
            .productCardPadding(
                productItemPresentationMapper.getContainerPaddings(
                    uiConfigs?.productCardContainer?.paddings
                )
            )
            .leftContainerPadding(
                productItemPresentationMapper.getContainerPaddings(
                    uiConfigs?.leftContainer?.paddings
                )
            )
            .leftContainerWidth(productItemPresentationMapper.getLeftContainerWidth(uiConfigs))
            .rightContainerPadding(
                productItemPresentationMapper.getContainerPaddings(
                    uiConfigs?.rightContainer?.paddings
                )
            )
            .containerDividerVisibility(productItemPresentationMapper.getHighlightFlag(uiConfigs))
            .legalBadge(productItemPresentationMapper.getLegalBadge(product))
            .referencePriceVisibility(productItemPresentationMapper.getPriceColor(product, showAlternatives))
    }
}
