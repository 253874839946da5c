/*
 * Builds one Epoxy card model for a product by filling the properties of a fresh
 * ConfigurableProductCardViewModel_. The values come from the product, the call's arguments, and
 * what the presentation mapper derives from them and from the optional productUIConfigs. The
 * caller's applyId runs before any other property is set. User actions are routed back through
 * closures, or through ProductCardCounterCallbacks and ProductCardAlternativesCallbacks; each of
 * these captures the product, the position and one shared AnalyticsProductListData. When a banner
 * is passed, extra banner properties are set and the banner's span size override replaces the
 * caller's.
 */
package com.renmero.mobile.android.common.ui.view

import android.text.Spannable
import android.text.SpannedString

import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.data.datasource.network.dto.RestrictedVisibility
import com.renmero.mobile.android.core.common.domain.model.CheckoutWalkInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.common.ui.model.BannerImageItem
import com.renmero.mobile.android.core.common.ui.model.Resolution
import com.renmero.mobile.android.lib.product.analytics.events.ProductImpressionEvent
import com.renmero.mobile.android.lib.product.domain.model.MainPriceDirection
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardBanner
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.mapper.ProductItemPresentationMapper
import com.renmero.mobile.android.lib.product.ui.model.ImageModel
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks

/**
 * Holds no state besides its four constructor values, so one instance can build cards for many
 * products; showOutOfStock and showBadges are fixed per factory, not per call.
 */
class ConfigurableProductCardFactory(
    private val presentationMapper: ProductItemPresentationMapper,
    private val eventMapper: ProductItemEventMapper,
    private val showOutOfStock: Boolean,
    private val showBadges: Boolean,
) : ProductCardFactory {

    /**
     * Returns a new model on each call and caches nothing between calls; the model's identity
     * comes from applyId and newId, and the rest are display values and listeners.
     */
    override fun productCard(
        product: ProductItem,
        id: ProductId?,
        applyId: (ConfigurableProductCardViewModel_) -> Unit,
        itemPosition: (position: Int) -> Unit,
        position: Int,
        callbacks: ProductCallbacks?,
        spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?,
        missing: Boolean,
        orderQuantity: String?,
        substituteStatus: SubstituteStatus?,
        orderQuantityAccessibilityDescription: String?,
        isLastBought: Boolean?,
        isHideSmallPromotion: Boolean,
        listName: String?,
        checkoutWalkInfo: CheckoutWalkInfo?,
        alternativesViewState: ProductAlternativesViewState?,
        sortFiltersOptions: String?,
        basketQuantity: Int?,
        shouldShowQuickAddButton: Boolean,
        shouldShowSmallAddButton: Boolean,
        quickAddCallbacks: QuickAddCallbacks?,
        analyticsProductList: AnalyticsProductList?,
        showHighlight: Boolean,
        campaignName: String?,
        cardMargin: Margins?,
        productUIConfigs: ProductUIConfigs?,
        productCardBanner: ProductCardBanner?,
    ): EpoxyModel<*> {

        // Computed once and reused for showPromotionText and for deciding whether a promotion
        // click listener is attached at all.
        val isInBasket = presentationMapper.isInBasket(productItem = product)
        // This one instance is shared by the free-from, counter, top bar, quick add and more
        // listeners, so they all report the same list and position.
        val productListData = AnalyticsProductListData(analyticsProductList = analyticsProductList, productPosition = position)
        // A caller-supplied id wins. Otherwise the id combines the product with call state, so the
        // same retailerProductId at different positions, sort/filter options or quantities yields
        // distinct ids. isSubstitute is true for any non-null substituteStatus, whatever its
        // value.
        val newId =
            id ?: ProductId(
                retailerProductId = product.retailerProductId,
                position = position,
                filterAndSortOptions = sortFiltersOptions,
                isFeatured = product.isFeatured,
                isMissing = missing,
                isSubstitute = substituteStatus != null,
                orderQuantity = orderQuantity,
            )

        // apply returns the model itself, so every setter below configures the returned object; a
        // property set twice keeps the last value.
        return ConfigurableProductCardViewModel_()
            .apply {
                // Apply the id right after the model is created
                applyId(this)

                // Only a flag is set here; the banner's content, listeners and sizing are applied
                // in the block near the end.
                productCardBanner?.let {
                    bannerContent(true)
                }

                // When a banner is present, this value is replaced later by the banner's own span
                // size override.
                spanSizeOverride(spanSizeOverride)

                // The impression payload is built now, at model creation, so it reflects the
                // product as it was when the list was built; the analytics list name and the plain
                // listName argument are passed separately.
                impression(
                    ProductImpressionEvent.createProductInfo(
                        productItem = eventMapper.fromProductItem(
                            productItem = product,
                            analyticsProductListName = analyticsProductList?.listName,
                        ),
                        listName = listName,
                        productPosition = position,
                        checkoutWalkInfo = checkoutWalkInfo,
                        campaignName = campaignName,
                    ),
                )

                // The same newId is handed to ProductCardAlternativesCallbacks below, so
                // alternatives events report the id the model carries.
                productId(newId)

                regularItem(product.regular)

                // The same accessibility label feeds both the counter and the small add button, so
                // the two always read identically.
                orderItemQuantity(
                    presentationMapper.getAccessibilityLabel(
                        productItem = product,
                        orderQuantity = orderQuantity,
                    ),
                )

                orderItemQuantityOnSmallAddButton(
                    presentationMapper.getAccessibilityLabel(
                        productItem = product,
                        orderQuantity = orderQuantity,
                    ),
                )
                // When there are no configs or no right container, inBasketBackground falls back
                // to true.
                selectedBackgroundColor(presentationMapper.getStockLabel(product, productUIConfigs?.rightContainer?.inBasketBackground ?: true))

                basketQuantity(product.basketQuantity.quantity)

                itemImageModel(
                    presentationMapper.getPriceText(product, productUIConfigs).let {
                        // hideImage is true only for RestrictedVisibility.BLURRED_ICON; every
                        // other visibility value shows the image.
                        ImageModel(
                            image = it,
                            hideImage = product.restrictedVisibility == RestrictedVisibility.BLURRED_ICON,
                            cardWidth = presentationMapper.getCardWidth(productUIConfigs),
                            imagePaddings = presentationMapper.getContentPaddings(productUIConfigs?.imageUIConfigs?.imagePaddings),
                        )
                    },
                )

                favourite(presentationMapper.shouldShowPriceBar(product.showPriceBar, productUIConfigs))

                regular(presentationMapper.shouldShowRegularBadge(product.regular, productUIConfigs))

                list(presentationMapper.shouldShowFavourite(product.isFavourite, productUIConfigs))

                // requireNotNull throws IllegalArgumentException with this message when the
                // product has no name, so such a product fails the whole card build.
                productTitleText(requireNotNull(product.name) { "productTitleText cannot be null" })

                productTitleTextAppearance(presentationMapper.getImageSize(productUIConfigs))

                showPromotionText(isInBasket)

                // Uses the same in-basket test as showPromotionText. A product not in the basket
                // gets an empty Spannable, while a basket product gets the mapper's styled text.
                promotionText(
                    if (!presentationMapper.isInBasket(productItem = product)) {
                        Spannable.Factory.getInstance().newSpannable("")
                    } else {
                        presentationMapper.getStyledName(
                            productItem = product,
                            productUIConfigs = productUIConfigs,
                        )
                    },
                )

                packSizeText(presentationMapper.getBrandName(product))

                packSizeTextAppearance(presentationMapper.getVerticalSpacing(productUIConfigs))

                unitPriceText(presentationMapper.getSpannedTitle(populatedProduct = product))

                unitPriceTextAppearance(presentationMapper.getIconSize(productUIConfigs))

                referencePriceText(presentationMapper.getRetailerProductId(productItem = product))

                referencePriceTextAppearance(presentationMapper.getBottomPadding(productUIConfigs))

                currentPriceText(presentationMapper.getFormattedPrice(productItem = product))

                // Example: with isHideSmallPromotion true and an unpromoted product, the text is
                // an empty SpannedString. If either flag flips, the mapper's strikethrough price
                // is used.
                oldPriceText(
                    spanned =
                    when {
                        presentationMapper.isPromoted(populatedProduct = product) || !isHideSmallPromotion -> {
                            presentationMapper.getStrikethroughPrice(productItem = product)
                        }
                        else -> SpannedString("")
                    },
                )

                // Visible only under the same condition as the strikethrough text above, and only
                // when the mapper reports no promotion text. So a promotion always hides the old
                // price.
                showOldPriceText(
                    (!isHideSmallPromotion || presentationMapper.isPromoted(populatedProduct = product)) &&
                        presentationMapper.getPromotionText(product) == null,
                )

                // A typically-bought product shows the label only when it has no promotion text,
                // which makes this label and the gross price text below mutually exclusive.
                showTypicallyLabel(
                    product.isTypicallyBought && presentationMapper.getPromotionText(product) == null,
                )

                typicallyLabelColor(presentationMapper.getMaxQuantity(productItem = product))

                typicallyLabelTextAppearance(presentationMapper.getBottomMargin(productUIConfigs))

                grossPriceText(presentationMapper.getPromotionText(populatedProduct = product))

                grossPriceTextAppearance(presentationMapper.getCardHeight(productUIConfigs))

                // Visible exactly when the promotion text set above is non-null.
                showGrossPriceText(presentationMapper.getPromotionText(populatedProduct = product) != null)

                unavailableText(
                    presentationMapper.getProductName(
                        product = product,
                        showUnitPrice = showHighlight,
                    ),
                )

                unavailableAccessibility(presentationMapper.getBasketQuantity(product))

                // The missing flag also went into newId, so toggling it changes the card's
                // identity as well as the banner.
                showMissingBanner(missing)

                missingBannerText(
                    presentationMapper.getQuantityText(
                        productItem = product,
                        orderQuantity = basketQuantity,
                    ),
                )

                timeRestrictedText(presentationMapper.getPackSizeText(product))

                showAgeRestricted(presentationMapper.isSoldByWeight(productItem = product))

                showMaxQuantityReached(presentationMapper.isOutOfStock(productItem = product))

                alternativesRemoveOnly(presentationMapper.shouldShowUnitPrice(product, showHighlight))

                counterButtonEnabled(presentationMapper.isSubstituted(product))
                cardViewForegroundAlpha(presentationMapper.getAspectRatio(populatedProduct = product))

                substituteStatus(substituteStatus)

                orderQuantityAccessibilityDescription(orderQuantityAccessibilityDescription)

                productCardPriorityBadge(
                    presentationMapper.getPriorityBadge(populatedProduct = product),
                )
                productCardLastBought(
                    presentationMapper.getUnitLabel(populatedProduct = product),
                )

                ratingBadge(presentationMapper.getRatingBadgeState(populatedProduct = product))

                underImageBadges(presentationMapper.getUnderImageBadges(product, productUIConfigs))
                showFeaturedLabel(presentationMapper.shouldShowDivider(product.isFeatured, productUIConfigs))
                // Like the title, a null result here throws IllegalArgumentException and aborts
                // building the card.
                contentDescription(requireNotNull(presentationMapper.getSizeText(populatedProduct = product)) { "contentDescription cannot be null" })

                lastBoughtFlag(isLastBought)

                // Set only when a margin is passed; otherwise the model keeps its own default
                // margin.
                cardMargin?.let {
                    cardMargin(it)
                }

                countryOfOriginText(product.countryOfOrigin)
                countryOfOriginTextAppearance(presentationMapper.getTopPadding(showOutOfStock, productUIConfigs))
                countryOfOriginAccessibilityDescription(presentationMapper.getImageUrl(product))

                // Listeners capture product, position and productListData at build time; with a
                // null callbacks object the click is silently ignored.
                fopClickListener {
                    callbacks?.onFreeFromLabelClicked(product, position, productListData)
                }

                // Counter events are forwarded through an adapter bound to this product, list data
                // and position.
                counterListener(
                    ProductCardCounterCallbacks(
                        callbacks = callbacks,
                        product = product,
                        data = productListData,
                        position = position,
                    ),
                )

                // Outside the basket no promotion listener is attached at all, matching the hidden
                // promotion text.
                if (isInBasket) {
                    promotionClickListener {
                        callbacks?.onPromotionClicked(
                            productItem = product,
                            productPosition = position,
                            originatingPoint = analyticsProductList,
                        )
                    }
                }

                // The id handed over by the view is forwarded as is, and the caller's
                // shouldShowQuickAddButton goes in as showHighlight.
                visibilityListener {
                    callbacks?.onImpression(
                        productId = it,
                        showHighlight = shouldShowQuickAddButton,
                    )
                }

                topBarIconsClickListener { _, _, _, _ ->
                    callbacks?.onTopBarIconsClicked(product, productListData, productUIConfigs)
                }

                // Passes the itemPosition lambda and this model so the receiver can map focus back
                // to a list position.
                accessibilityFocusListener {
                    callbacks?.onAccessibilityFocused(it, itemPosition, this)
                }

                alternativesButtonStyle(presentationMapper.getAlternativesButtonStyle(productUIConfigs))

                alternativesButtonState(presentationMapper.getAlternativesViewState(product, alternativesViewState))

                showAlternativesButton(presentationMapper.isSelected(productItem = product, showOutOfStock = showHighlight))

                showSimilarButton(presentationMapper.shouldShowQuickAdd(product, productUIConfigs, showHighlight))

                alternativeProductsButtonCallback(
                    ProductCardAlternativesCallbacks(
                        callbacks = callbacks,
                        product = product,
                        position = position,
                        productId = newId,
                    ),
                )

                // Uses the same mapper result as showQuickAddButtonNextToSmallAddButton below, so
                // both flags are always equal.
                showQuickAddButton(presentationMapper.shouldShowPriceBadge(product, shouldShowSmallAddButton))

                quickAddClickListener {
                    quickAddCallbacks?.onQuickAddClicked(product, productListData)
                }

                oldPriceTextAppearance(presentationMapper.getTopMargin(productUIConfigs))

                showQuickAddButtonNextToSmallAddButton(presentationMapper.shouldShowPriceBadge(product, shouldShowSmallAddButton))

                quickAddClickListenerSmallAddButton {
                    quickAddCallbacks?.onSmallAddButtonQuickAddClicked(product, productListData)
                }

                bottomButtonsHeight(presentationMapper.getPaddingStart(productUIConfigs))

                titleNumberOfLines(presentationMapper.getPaddingEnd(productUIConfigs))

                promotionNumberOfLines(presentationMapper.getTextSize(productUIConfigs))

                showLastBought(presentationMapper.isTextVisible(presentationMapper.getUnitLabel(product), productUIConfigs))

                showRatingBadge(presentationMapper.shouldShowRating(presentationMapper.getRatingBadgeState(product), productUIConfigs))

                packSizePositionAndVisibility(presentationMapper.getPackSizeVisibility(productUIConfigs, isLastBought))

                controlsContainerPosition(presentationMapper.getControlsContainer(productUIConfigs))

                showCountryOfOrigin(presentationMapper.isTextEnabled(product.countryOfOrigin, productUIConfigs))
                priceTextAppearance(presentationMapper.getButtonHeight(productUIConfigs))

                iconOnlyButtonWidth(presentationMapper.getImageMargin(productUIConfigs))

                showMoreButton(presentationMapper.shouldShowBorder(productUIConfigs))

                // Unlike the other listeners, this one reports a null productPosition; the
                // position is still available through productListData.
                moreClickListener { _, _, _, _ ->
                    callbacks?.onProductDetailsClicked(
                        productItem = product,
                        productPosition = null,
                        originatingPoint = productListData,
                    )
                }

                // let is applied to a nullable value without a safe call, so resolveCardBorder
                // receives null when configs, container or border are absent and must supply the
                // default.
                productCardBorder(productUIConfigs?.productCardContainer?.border.let { presentationMapper.resolveCardBorder(it) })

                productCardShadow(presentationMapper.getSpanSize(productUIConfigs?.productCardContainer?.boxShadow))

                productCardPadding(presentationMapper.getContainerPaddings(productUIConfigs?.productCardContainer?.paddings))

                leftContainerPadding(presentationMapper.getContainerPaddings(productUIConfigs?.leftContainer?.paddings))

                leftContainerWidth(presentationMapper.getLeftContainerWidth(productUIConfigs))

                rightContainerPadding(presentationMapper.getContainerPaddings(productUIConfigs?.rightContainer?.paddings))

                containerDividerVisibility(presentationMapper.getHighlightFlag(productUIConfigs))

                // A banner sets its description, its click and height callbacks and its image, and
                // it replaces the span size override. Both callbacks report the captured position;
                // the height callback ignores the model argument.
                productCardBanner?.let {
                    bannerContentDescription(it.altText)

                    bannerClickedListener {
                        it.onClick(position)
                    }

                    bannerHeightCallback(
                        object : ProductCardBannerHeightCallback {
                            override fun onHeightChanged(height: Int, model: ConfigurableProductCardViewModel_) {
                                it.onHeightApplied(position, height)
                            }
                        },
                    )
                    spanSizeOverride(it.spanSizeOverride)

                    // The banner image is copied field by field into a BannerImageItem, with a new
                    // Resolution built from its width and height.
                    bannerImage(
                        it.bannerImage.run {
                            BannerImageItem(
                                url = url,
                                safeArea = safeArea,
                                resolution = Resolution(resolution.width, resolution.height),
                            )
                        },
                    )
                    bannerMargins(it.margins)
                }

                legalBadge(presentationMapper.getLegalBadge(product))

                referencePriceVisibility(presentationMapper.getPriceColor(product, showBadges))

                smallAddButtonSize(presentationMapper.getTitleMaxLines(productUIConfigs))

                // Without configs, or without a direction in them, prices are laid out as
                // MainPriceDirection.Column.
                mainPriceDirection(productUIConfigs?.mainPriceDirection ?: MainPriceDirection.Column)
            }
    }
}
