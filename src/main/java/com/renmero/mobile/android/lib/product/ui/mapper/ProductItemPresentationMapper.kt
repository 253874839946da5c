/*
 * Declares the derivations a product card needs from a ProductItem and optional ProductUIConfigs:
 * texts and styled spans, visibility and enabled flags, stock and basket state, badges, and layout
 * sizes, paddings and margins. The interface declares no state, but some outputs fit others'
 * inputs: getRatingBadgeState feeds shouldShowRating, and shouldShowBorder can supply
 * getPackSizeVisibility's flag. Most methods take ProductUIConfigs as nullable, so each must
 * handle a null config.
 */
package com.renmero.mobile.android.lib.product.ui.mapper

import android.text.Spannable
import android.text.SpannedString
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.ui.rating.RatingBadgeState
import com.renmero.mobile.android.lib.product.domain.model.ContainerPaddingsInPx
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge
import com.renmero.mobile.android.lib.product.domain.model.PackSizePositionAndVisibility
import com.renmero.mobile.android.lib.product.domain.model.ProductCardBorder
import com.renmero.mobile.android.lib.product.domain.model.ProductCardControlsContainer
import com.renmero.mobile.android.lib.product.domain.model.ProductCardPaddings
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.model.ProductCardPriorityBadge
import com.renmero.mobile.android.lib.product.ui.model.UnderImageBadges
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton

interface ProductItemPresentationMapper {
    /**
     * The caller decides truncation through truncateProductName, and the result is nullable.
     */
    fun getProductName(productItem: ProductItem, truncateProductName: Boolean): String?

    fun getUnitLabel(productItem: ProductItem): String?

    fun getSubtitle(productItem: ProductItem, showDiscountedLabel: Boolean): String?

    fun getPriceText(productItem: ProductItem, productUIConfigs: ProductUIConfigs?): String?

    fun getPriceColor(productItem: ProductItem, showDiscountedLabel: Boolean): Int

    /**
     * Returns a plain Int; whether the item is in the basket at all is asked separately through
     * isInBasket.
     */
    fun getBasketQuantity(productItem: ProductItem): Int

    /**
     * Returns immutable styled text or null, unlike getStyledName, which returns a Spannable whose
     * spans can still be changed.
     */
    fun getPromotionText(productItem: ProductItem): SpannedString?

    fun isTextEnabled(text: String?, productUIConfigs: ProductUIConfigs?): Boolean

    /**
     * Takes the same inputs as isTextEnabled but gives a separate answer, so a text's visibility
     * and its enabled state are decided independently.
     */
    fun isTextVisible(text: String?, productUIConfigs: ProductUIConfigs?): Boolean

    fun getStrikethroughPrice(productItem: ProductItem): SpannedString?

    fun getPackSizeText(productItem: ProductItem): String?

    fun getMaxQuantity(productItem: ProductItem): Int

    /**
     * This method and shouldShowUnitPrice both depend on showDiscountedLabel as well as the item,
     * so the results for one product may differ with that flag.
     */
    fun shouldShowPriceBadge(productItem: ProductItem, showDiscountedLabel: Boolean): Boolean

    fun shouldShowUnitPrice(productItem: ProductItem, showDiscountedLabel: Boolean): Boolean

    /**
     * Null, as from LegalBadgeMapper.findLegalBadge, when the product's icons have no badge.
     */
    fun getLegalBadge(productItem: ProductItem): LegalBadge?

    fun getBrandName(productItem: ProductItem): String

    /**
     * orderedQuantity may be null, yet a non-null String must be returned.
     */
    fun getQuantityText(productItem: ProductItem, orderedQuantity: Int?): String

    /**
     * Always returns styled text, whereas getPriceText and getStrikethroughPrice may return null.
     */
    fun getFormattedPrice(productItem: ProductItem): SpannedString

    fun getImageUrl(productItem: ProductItem): String?

    fun getLeftContainerWidth(productUIConfigs: ProductUIConfigs?): Int?

    fun getAspectRatio(productItem: ProductItem): Float

    fun shouldShowBorder(productUIConfigs: ProductUIConfigs?): Boolean

    /**
     * isInChoiceArea is also an input to getStockLabel and getTopPadding.
     */
    fun shouldShowDivider(isInChoiceArea: Boolean, productUIConfigs: ProductUIConfigs?): Boolean

    /**
     * Takes the Regular value on its own rather than the whole item, and a null Regular is
     * allowed.
     */
    fun shouldShowRegularBadge(regular: Regular?, productUIConfigs: ProductUIConfigs?): Boolean

    fun getTextSize(productUIConfigs: ProductUIConfigs?): Int

    fun getStockLabel(productItem: ProductItem, isInChoiceArea: Boolean): Int

    /**
     * Returns non-null UnderImageBadges even when configs are null.
     */
    fun getUnderImageBadges(productItem: ProductItem, productUIConfigs: ProductUIConfigs?): UnderImageBadges

    fun isPromoted(productItem: ProductItem): Boolean

    fun isSoldByWeight(productItem: ProductItem): Boolean

    fun getSizeText(productItem: ProductItem): String

    /**
     * Nullable, so a card may carry no priority badge.
     */
    fun getPriorityBadge(productItem: ProductItem): ProductCardPriorityBadge?

    fun getStyledName(productItem: ProductItem, productUIConfigs: ProductUIConfigs?): Spannable

    fun getSpannedTitle(productItem: ProductItem): SpannedString

    fun getRatingBadgeState(productItem: ProductItem): RatingBadgeState?

    fun shouldShowRating(ratingBadgeState: RatingBadgeState?, productUIConfigs: ProductUIConfigs?): Boolean

    fun getRetailerProductId(productItem: ProductItem): String?

    fun getAlternativesViewState(
        productItem: ProductItem,
        hasAlternatives: ProductAlternativesViewState?,
    ): AlternativeProductsButton.ViewState?

    fun getContainerPaddings(productCardPaddings: ProductCardPaddings?): ContainerPaddingsInPx?

    fun isSelected(productItem: ProductItem, isProductOpenedWithVoiceOver: Boolean): Boolean

    fun isProductAvailable(productItem: ProductItem): Boolean

    /**
     * Takes isPriceDiscounted, the same flag createProductCard receives, alongside the item and
     * configs.
     */
    fun shouldShowQuickAdd(
        productItem: ProductItem,
        productUIConfigs: ProductUIConfigs?,
        isPriceDiscounted: Boolean,
    ): Boolean

    /**
     * This getter and the config-only size getters below take nullable configs yet return a
     * non-null Int, so each must produce a value even when no configs are given.
     */
    fun getPaddingStart(productUIConfigs: ProductUIConfigs?): Int

    /**
     * Both inputs are nullable, and so is the result.
     */
    fun getPackSizeVisibility(
        productUIConfigs: ProductUIConfigs?,
        shouldShowBorder: Boolean?,
    ): PackSizePositionAndVisibility?

    fun getImageMargin(productUIConfigs: ProductUIConfigs?): Int

    fun getVerticalSpacing(productUIConfigs: ProductUIConfigs?): Int

    fun getBottomMargin(productUIConfigs: ProductUIConfigs?): Int

    fun getButtonHeight(productUIConfigs: ProductUIConfigs?): Int

    fun getIconSize(productUIConfigs: ProductUIConfigs?): Int

    fun getAlternativesButtonStyle(productUIConfigs: ProductUIConfigs?): AlternativeProductsButton.AlternativesButtonStyle

    fun getPaddingEnd(productUIConfigs: ProductUIConfigs?): Int

    fun getTitleMaxLines(productUIConfigs: ProductUIConfigs?): Int

    fun getImageSize(productUIConfigs: ProductUIConfigs?): Int

    fun getTopMargin(productUIConfigs: ProductUIConfigs?): Int

    /**
     * Nullable, unlike the Int getters around it.
     */
    fun getControlsContainer(productUIConfigs: ProductUIConfigs?): ProductCardControlsContainer?

    fun getCardWidth(productUIConfigs: ProductUIConfigs?): Int

    fun getCardHeight(productUIConfigs: ProductUIConfigs?): Int

    fun getTopPadding(isInChoiceArea: Boolean, productUIConfigs: ProductUIConfigs?): Int

    fun getBottomPadding(productUIConfigs: ProductUIConfigs?): Int

    /**
     * Boolean? gives three outcomes, with null distinct from false.
     */
    fun getHighlightFlag(productUIConfigs: ProductUIConfigs?): Boolean?

    fun getSpanSize(isSelectable: Boolean?): Int

    fun isOutOfStock(productItem: ProductItem): Boolean

    fun isSubstituted(productItem: ProductItem): Boolean

    /**
     * Accepts null paddings, for which it returns null.
     */
    fun getContentPaddings(productCardPaddings: ProductCardPaddings?): ContainerPaddingsInPx?

    fun shouldShowFavourite(showDiscountedLabel: Boolean, productUIConfigs: ProductUIConfigs?): Boolean

    fun isInBasket(productItem: ProductItem): Boolean

    /**
     * The out-of-stock wording comes from the caller and may be null; the result is nullable too.
     */
    fun getAccessibilityLabel(productItem: ProductItem, outOfStockLabel: String?): String?

    fun shouldShowPriceBar(isEnabled: Boolean, productUIConfigs: ProductUIConfigs?): Boolean

    /**
     * Maps a nullable border to a nullable border of the same type.
     */
    fun resolveCardBorder(productCardBorder: ProductCardBorder?): ProductCardBorder?
}
