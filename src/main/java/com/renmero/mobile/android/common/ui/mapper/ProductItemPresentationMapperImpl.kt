/*
 * Turns a ProductItem and optional ProductUIConfigs into the values a product card binds: display
 * strings, coloured or struck-through spans, badge models, visibility flags, Android resource ids
 * and pixel sizes. Every public method is a stateless override of ProductItemPresentationMapper.
 * The only shared state is the injected collaborators and the Context that resolves strings,
 * colours and dimensions. A few private helpers carry the common rules: priceColorRes picks the
 * price colour for the price spans, isTimeRestrictedOrOutOfStock gates badges and labels,
 * sizeToResId maps a size config to a text style, and toPaddingPx maps padding sizes to pixels.
 * Where configs is null, most methods fall back to fixed defaults instead of hiding content.
 */
package com.renmero.mobile.android.common.ui.mapper

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.renmero.mobile.android.common.R
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.domain.usecase.CanAddProductToBasketUseCase
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.ui.rating.RatingBadgeState
import com.renmero.mobile.android.core.ui.salt.legacy.badge.BadgeVariant
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import app.network.isAccessibilityEnabled
import com.renmero.mobile.android.core.util.dpToPx
import com.renmero.mobile.android.feature.productdetails.GuaranteedLifeStringFormatter
import com.renmero.mobile.android.feature.productdetails.ui.mapper.ReferencePriceUIMapperImpl
import com.renmero.mobile.android.lib.product.domain.model.ContainerPaddingsInPx
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerPosition
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerStyle
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge
import com.renmero.mobile.android.lib.product.domain.model.PackSizeAndUnitCostPosition
import com.renmero.mobile.android.lib.product.domain.model.PackSizePositionAndVisibility
import com.renmero.mobile.android.lib.product.domain.model.ProductCardBorder
import com.renmero.mobile.android.lib.product.domain.model.ProductCardControlsContainer
import com.renmero.mobile.android.lib.product.domain.model.ProductCardPaddings
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize
import com.renmero.mobile.android.lib.product.domain.model.ProductUIPaddingSize
import com.renmero.mobile.android.lib.product.ui.mapper.LegalBadgeMapper
import com.renmero.mobile.android.lib.product.ui.mapper.ProductItemPresentationMapper
import com.renmero.mobile.android.lib.product.ui.mapper.ReferencePriceUIMapper
import com.renmero.mobile.android.lib.product.ui.model.ProductCardPriorityBadge
import com.renmero.mobile.android.lib.product.ui.model.UnderImageBadges
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton
import com.renmero.mobile.android.network.ImageUrlProvider
import javax.inject.Singleton
import kotlin.math.roundToInt

/**
 * One instance is shared, so the class must hold no per-product state; every product and config
 * arrives as a method argument.
 */
@Singleton
internal class ProductItemPresentationMapperImpl(
    private val context: Context,
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val timeFormatter: DateAndTimePresentationFormatter,
    private val imageUrlProvider: ImageUrlProvider,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val legalBadgeMapper: LegalBadgeMapper,
    referencePriceUIMapper: ReferencePriceUIMapperImpl,
    private val canAddToCart: CanAddProductToBasketUseCase,
) : ProductItemPresentationMapper {

    /**
     * The constructor takes concrete implementations but stores them under their interface types,
     * so the rest of the class reaches them only through interface members.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
    private val referencePriceUIMapper: ReferencePriceUIMapper = referencePriceUIMapper

    // Promoted items with a default-presented lead promotion get the highlight colour.
    private val ProductItem.priceColorRes: Int
        get() = if (price.rawUnitCost.isGreaterThan(price.unitCost) && leadPromotion?.presentationMode == PresentationMode.DEFAULT) {
            // A null leadPromotion fails the mode check, so such items stay dark grey whatever the
            // price comparison gives.
            R.color.major_red
        } else {
            // For example, when isGreaterThan reports the raw unit cost above the unit cost and
            // the lead promotion mode is DEFAULT, the colour is major_red; with equal costs, or
            // with a promotion in another mode, it is dark_grey_90.
            R.color.dark_grey_90
        }

    /**
     * A null size falls back to the same style as Medium, and XLarge and Huge share one style.
     * Several getters below call this, each with a different font-size field from the configs.
     */
    private fun sizeToResId(size: ProductUIConfigsSize?): Int = when (size) {
        null -> R.style.Text_Product_BodySmall
        ProductUIConfigsSize.Small -> R.style.Text_Product_BodyXXXSmall
        ProductUIConfigsSize.Medium -> R.style.Text_Product_BodySmall
        ProductUIConfigsSize.Large -> R.style.Text_Product_BodyMedium
        ProductUIConfigsSize.XLarge, ProductUIConfigsSize.Huge -> R.style.Text_Product_BodyXLarge
    }

    /**
     * True only for an item still in the current catalogue that is not available; an item outside
     * the catalogue gives false. This gates the out-of-stock badge, the legal badge, the
     * under-image badges, the rating and the last-bought label.
     */
    private fun ProductItem.isTimeRestrictedOrOutOfStock() =
        inCurrentCatalog && !available

    // Wraps the text in a single foreground colour span.
    private fun CharSequence.coloredSpannable(color: Int): SpannedString {
        // The builder is fresh, so start is 0 and the single span covers the whole text.
        val builder = SpannableStringBuilder()
        val start = builder.length
        builder.append(this)
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Copying into SpannedString freezes the result, so callers cannot append to it or change
        // its spans.
        return SpannedString(builder)
    }

    /**
     * Returns a text style resource chosen by countryOfOriginSize. With no configs or no size,
     * isRemovable decides: true gives BodyXXSmall and false gives BodyXXXSmall.
     */
    override fun getTopPadding(isRemovable: Boolean, configs: ProductUIConfigs?): Int {
        return when (configs?.countryOfOriginSize) {
            null -> if (isRemovable) R.style.Text_Product_BodyXXSmall else R.style.Text_Product_BodyXXXSmall
            ProductUIConfigsSize.Small -> R.style.Text_Product_BodyXXXSmall
            ProductUIConfigsSize.Medium -> R.style.Text_Product_BodySmall
            ProductUIConfigsSize.Large -> R.style.Text_Product_BodyMedium
            ProductUIConfigsSize.XLarge, ProductUIConfigsSize.Huge -> R.style.Text_Product_BodyXLarge
        }
    }

    override fun getPackSizeText(product: ProductItem): String? {
        // Null unless the item is time-restricted and has a timeRestriction; the deliverableFrom
        // and deliverableTo times are formatted and put into one range string.
        return if (product.timeRestricted) {
            product.timeRestriction?.let { timeRestriction ->
                val startTime = timeFormatter.formatTime(timeRestriction.deliverableFrom)
                val endTime = timeFormatter.formatTime(timeRestriction.deliverableTo)
                context.getString(
                    R.string.item_api_product_timed_weight_rq_pp_formatter_text,
                    startTime,
                    endTime,
                )
            }
        } else null
    }

    override fun getSizeText(product: ProductItem): String {
        val packSize = product.productSize
        val isFeatured = product.isFeatured
        // Carries its own trailing comma and space so it can prefix the pack size directly, and is
        // empty for items that are not featured.
        val featureText = if (isFeatured) "${context.getString(R.string.text_feature)}, " else ""
        val packSizeText = getPackSizeText(product)

        // Branch order matters: the catalogue check comes first, so an item outside the catalogue
        // never gets out-of-stock or alternatives text. Example: a featured, unavailable item with
        // pack size 500g and 3 alternatives yields "<feature>, 500g. <out of stock>. <alternatives
        // included>".
        return when {
            !product.inCurrentCatalog -> {
                "$featureText$packSize. ${context.getString(R.string.item_product_not_available)}"
            }
            !product.available -> {
                "$featureText$packSize. ${context.getString(R.string.text_out_of_stock)}" +
                    if (product.numberOfAlternatives > 0) ". ${context.getString(R.string.alternative_list_included)}" else ""
            }
            packSizeText != null -> "$featureText$packSize. $packSizeText"
            else -> "$featureText$packSize"
        }
    }

    /**
     * Needs inCurrentCatalog as well as isGreaterThan, while priceColorRes needs a default-presented lead
     * promotion instead, so a promoted item need not be coloured.
     */
    override fun isPromoted(product: ProductItem): Boolean =
        product.price.rawUnitCost.isGreaterThan(product.price.unitCost) && product.inCurrentCatalog

    /**
     * Same condition as the first branch of getQuantityText and the exclusion in isSubstituted.
     */
    override fun isSoldByWeight(product: ProductItem) =
        product.timeRestricted && product.timeRestriction != null

    override fun isInBasket(product: ProductItem) =
        product.leadPromotion?.description != null && product.inCurrentCatalog

    /**
     * Null when the reference price mapper gives no UI model for referencePriceForDiscount;
     * otherwise the model's label resource is formatted with its value. getSubtitle reuses this.
     */
    override fun getRetailerProductId(product: ProductItem): String? =
        referencePriceUIMapper.toUiModel(product.referencePriceForDiscount)?.let { priceUIModel ->
            context.getString(priceUIModel.productLabel, priceUIModel.value)
        }

    /**
     * The caller's flag and the basket use case must both agree before the badge shows.
     */
    override fun shouldShowPriceBadge(product: ProductItem, isPriceBadgeEnabled: Boolean): Boolean =
        isPriceBadgeEnabled && canAddToCart.canAddToBasket(product)

    /**
     * The unit cost gets the colour from priceColorRes, and ContextCompat resolves the colour
     * resource to an ARGB int before it goes into the span.
     */
    override fun getFormattedPrice(product: ProductItem): SpannedString {
        val stringId = product.priceColorRes
        return moneyPresentationFormatter.formatMoney(product.price.unitCost)
            .coloredSpannable(ContextCompat.getColor(context, stringId))
    }

    /**
     * Formats costPerUnit with the same colour rule as the main price, so both texts stay red or
     * grey together.
     */
    override fun getSpannedTitle(product: ProductItem): SpannedString {
        val stringId = product.priceColorRes
        return context.getString(R.string.item_product_price_formatter_ofv, product.price.costPerUnit)
            .coloredSpannable(ContextCompat.getColor(context, stringId))
    }

    /**
     * Uses rawUnitCost, the cost before any discount, and only adds a strikethrough; no colour is
     * applied.
     */
    override fun getStrikethroughPrice(product: ProductItem): SpannedString {
        val strikethroughPrice = moneyPresentationFormatter.formatMoney(product.price.rawUnitCost)
        return SpannedString(
            SpannableStringBuilder().apply {
                val start = length
                append(strikethroughPrice)
                setSpan(StrikethroughSpan(), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            },
        )
    }

    /**
     * Null when the item has no grossPrice; otherwise the formatted gross price goes into the
     * "was" string with the price colour.
     */
    override fun getPromotionText(product: ProductItem): SpannedString? {
        val stringId = product.priceColorRes
        return product.grossPrice?.let {
            context.getString(R.string.item_product_was_price_formatter_ofv, moneyPresentationFormatter.formatMoney(it))
                .coloredSpannable(ContextCompat.getColor(context, stringId))
        }
    }

    /**
     * Priority is the time-restriction interval first, then the minimum quantity, then the plain
     * quantity label. Example: no time restriction and minQuantity 3 gives the qty_min string with
     * 3.
     */
    override fun getQuantityText(product: ProductItem, minQuantity: Int?): String = when {
        product.timeRestricted && product.timeRestriction != null -> {
            val interval =
                product.timeRestriction?.let {
                    val startTime = timeFormatter.formatTime(it.deliverableFrom)
                    val endTime = timeFormatter.formatTime(it.deliverableTo)

                    context.getString(R.string.item_api_product_timed_weight_formatter_text, startTime, endTime)
                }

            // The interval is non-null whenever timeRestriction reads the same as in the branch
            // condition, so these fallbacks mirror the two later branches.
            interval ?: minQuantity?.let {
                context.getString(R.string.dashboard_qty_selector_qty_min, it)
            } ?: context.getString(R.string.dashboard_qty_selector_qty)
        }
        minQuantity != null -> context.getString(R.string.dashboard_qty_selector_qty_min, minQuantity)
        else -> context.getString(R.string.dashboard_qty_selector_qty)
    }

    /**
     * True only for an in-catalogue, unavailable item that is not in the basket while the price
     * badge is off. shouldShowQuickAdd relies on this for the Small controls style.
     */
    override fun isSelected(product: ProductItem, isPriceBadgeEnabled: Boolean): Boolean {
        return product.isTimeRestrictedOrOutOfStock() && !isPriceBadgeEnabled && !product.basketInfo.inBasket
    }

    override fun isOutOfStock(product: ProductItem): Boolean {
        return product.basketInfo.inBasket
    }

    override fun isProductAvailable(product: ProductItem): Boolean {
        return product.restrictedVisibility != null
    }

    /**
     * Gives a status text that replaces the name, or null for no replacement. The catalogue check
     * wins. The out-of-stock text is suppressed when the price badge is on or the item is already
     * in the basket.
     */
    override fun getProductName(product: ProductItem, isPriceBadgeEnabled: Boolean): String? = when {
        !product.inCurrentCatalog -> context.getString(R.string.item_product_not_available)
        !product.available && !isPriceBadgeEnabled && !product.basketInfo.inBasket -> context.getString(R.string.text_out_of_stock)
        else -> null
    }

    /**
     * True when the item is available, in the catalogue, and does not meet the isSoldByWeight
     * condition.
     */
    override fun isSubstituted(product: ProductItem): Boolean {
        return product.available &&
            product.inCurrentCatalog &&
            (product.timeRestricted && product.timeRestriction != null).not()
    }

    override fun shouldShowUnitPrice(product: ProductItem, isPriceBadgeEnabled: Boolean): Boolean =
        product.available.not() && isPriceBadgeEnabled

    override fun getBasketQuantity(product: ProductItem): Int {
        return if (product.available && product.inCurrentCatalog) {
            1
        } else {
            2
        }
    }

    /**
     * Uses the item description and, for catch-weight items, wraps it in the catch-weight format
     * string.
     */
    override fun getBrandName(product: ProductItem): String {
        val brandName = product.description

        return if (product.isCatchWeightItem) {
            context.getString(R.string.item_product_catch_weight_formatter_pp_smw, brandName)
        } else {
            brandName
        }
    }

    /**
     * Delegates to getRetailerProductId only while the price badge is on, so the subtitle can
     * still be null when the badge is on but no reference price maps.
     */
    override fun getSubtitle(product: ProductItem, isPriceBadgeEnabled: Boolean): String? {
        return if (isPriceBadgeEnabled) {
            getRetailerProductId(product)
        } else {
            null
        }
    }

    override fun getPriorityBadge(product: ProductItem): ProductCardPriorityBadge {
        val depositPrice = product.depositPrice
        // The out-of-stock label wins over a deposit badge. An item with neither gets an empty
        // default badge.
        return when {
            product.isTimeRestrictedOrOutOfStock() -> {
                val label = context.getString(R.string.basket_card_item_oos_label)
                ProductCardPriorityBadge(
                    text = label,
                    contentDescription = label,
                )
            }
            depositPrice != null -> {
                ProductCardPriorityBadge(
                    text =
                    context.getString(
                        R.string.item_product_single_deposit_badge_ppa,
                        moneyPresentationFormatter.formatMoney(depositPrice),
                    ),
                    contentDescription = buildString {
                        append(moneyPresentationFormatter.formatMoney(depositPrice))
                        append(" ")
                        append(context.getString(R.string.item_deposit_desc_general))
                    },
                    variant = BadgeVariant.Promotion.instance,
                )
            }
            else -> {
                ProductCardPriorityBadge()
            }
        }
    }

    override fun shouldShowDivider(isBottomDividerVisible: Boolean, configs: ProductUIConfigs?): Boolean {
        // With configs, the caller's flag and showFeaturedLabel must both be true. Without
        // configs, the flag passes through unchanged. shouldShowFavourite, shouldShowPriceBar,
        // isTextVisible and shouldShowRating follow the same pattern.
        if (configs != null) return (isBottomDividerVisible && configs.topIconsVisibility.showFeaturedLabel)
        return isBottomDividerVisible
    }

    override fun getAccessibilityLabel(
        product: ProductItem,
        productNameForA11y: String?,
    ): String? {
        // The label is returned when the basket quantity is zero or accessibility is on; otherwise
        // it is null.
        return if ((product.basketInfo.itemQuantity == 0) || context.isAccessibilityEnabled()) {
            productNameForA11y
        } else {
            null
        }
    }

    /**
     * Builds a country-of-origin sentence from countryOfOrigin, and returns null when no country
     * is set.
     */
    override fun getImageUrl(product: ProductItem): String? {
        return product.countryOfOrigin?.let { country ->
            context.getString(R.string.item_product_added_from_country_ppa, country)
        }
    }

    override fun getAspectRatio(product: ProductItem): Float {
        return if (product.inCurrentCatalog) 1.0f else 0.4f
    }

    override fun getLegalBadge(product: ProductItem): LegalBadge? {
        val icons = product.productIcons
        val showLegalBadge = !product.isTimeRestrictedOrOutOfStock()
        // Null when the mapper finds no badge for the icons. Otherwise the found badge is copied
        // with show turned off for time-restricted or out-of-stock items, so the badge object
        // still exists but is hidden.
        val legalBadgeResId = legalBadgeMapper.findLegalBadge(icons)

        return legalBadgeResId?.copy(show = showLegalBadge)
    }

    override fun getUnderImageBadges(product: ProductItem, configs: ProductUIConfigs?): UnderImageBadges {
        // Deposit items and out-of-stock items get an empty, non-focusable set of badges, with no
        // guaranteed-life text and no icons.
        if (product.depositPrice != null || product.isTimeRestrictedOrOutOfStock()) {
            return UnderImageBadges(
                guaranteedLifeText = null,
                guaranteedLifeDescription = null,
                guaranteedLifeIsFocusable = false,
                iconAttributes = emptyList<Any>(),
                maxNumberOfIcons = null,
            )
        }

        val guaranteedProductLife = product.guaranteedProductLife

        // The guaranteed life is formatted twice: once as the short quantity text and once as the
        // longer description. Without configs, maxNumberOfIcons is null.
        return UnderImageBadges(
            guaranteedLifeText = guaranteedProductLife?.let { GuaranteedLifeStringFormatter.formatLifeQuantity(context, it) },
            guaranteedLifeDescription = guaranteedProductLife?.let { GuaranteedLifeStringFormatter.formatLifeText(context, it) },
            guaranteedLifeIsFocusable = true,
            iconAttributes = product.iconAttributes,
            maxNumberOfIcons = configs?.bottomIconsVisibility?.maxLifestyleIcons,
        )
    }

    override fun shouldShowRegularBadge(regular: Regular?, configs: ProductUIConfigs?): Boolean {
        // The REGULARS feature flag is checked first. Configs can only veto through
        // showRegularIcon, so null configs or null topIconsVisibility do not block the badge. The
        // regular must then be non-null and active.
        if (isFeatureEnabled(FeatureFlag.REGULARS)) {
            val topIconsVisibility = configs?.topIconsVisibility
            if (topIconsVisibility != null && !topIconsVisibility.showRegularIcon) return false

            return regular != null && regular.isActive()
        } else {
            return false
        }
    }

    override fun getMaxQuantity(product: ProductItem): Int = product.priceColorRes

    override fun getIconSize(configs: ProductUIConfigs?) =
        sizeToResId(configs?.unitPriceFontSize)

    override fun getImageMargin(configs: ProductUIConfigs?): Int {
        // Large and Huge get margin_big. Small, Medium, XLarge and a missing size get
        // margin_small. getDimensionPixelOffset truncates the dimension to whole pixels.
        return when (configs?.controlsContainer?.size) {
            ProductUIConfigsSize.Large,
            ProductUIConfigsSize.Huge,
            -> R.dimen.margin_big
            else -> R.dimen.margin_small
        }.let { context.resources.getDimensionPixelOffset(it) }
    }

    override fun shouldShowFavourite(isFavouriteFeatureEnabled: Boolean, configs: ProductUIConfigs?): Boolean {
        if (configs != null) return isFavouriteFeatureEnabled && configs.topIconsVisibility.showListIcon
        return isFavouriteFeatureEnabled
    }

    override fun shouldShowPriceBar(shouldShowBoughtLabel: Boolean, configs: ProductUIConfigs?): Boolean {
        if (configs != null) return shouldShowBoughtLabel && configs.topIconsVisibility.showFavoriteIcon
        return shouldShowBoughtLabel
    }

    override fun getVerticalSpacing(configs: ProductUIConfigs?) =
        sizeToResId(configs?.packSizeUIConfigs?.fontSize)

    override fun isTextEnabled(text: String?, configs: ProductUIConfigs?): Boolean {
        // With configs, a non-empty text also needs countryOfOriginSize to be set.
        if (configs == null) return !text.isNullOrEmpty()

        return !text.isNullOrEmpty() && configs.countryOfOriginSize != null
    }

    override fun getHighlightFlag(configs: ProductUIConfigs?): Boolean? {
        return configs?.divider
    }

    override fun getRatingBadgeState(product: ProductItem): RatingBadgeState? {
        // Kotlin binds && tighter than ||, so this reads (bought before and favourite) or out of
        // stock; either case returns null.
        if (product.lastBoughtDate != null && product.isFavorite || product.isTimeRestrictedOrOutOfStock()) {
            return null
        }

        return product.productRatingSummary?.let { summary ->
            val count = summary.count
            // The visible count is capped. For example, 1500 reviews show the extended string with
            // 999, while the content description below keeps the real count of 1500.
            val formattedCount = if (count > 999) {
                context.getString(R.string.product_reviews_ratings_summary_count_ext_ppa, 999)
            } else {
                context.getString(R.string.product_reviews_ratings_summary_count_ppa, count)
            }
            val rating = summary.overallRating
            val content = context.getString(
                R.string.product_reviews_ratings_summary_tv_smw,
                rating.toString(),
                count,
            )
            RatingBadgeState(
                rating = rating,
                text = formattedCount,
                contentDescription = content,
            )
        }
    }

    override fun isTextVisible(lastBoughtDateLabel: String?, configs: ProductUIConfigs?): Boolean {
        if (configs != null) return !lastBoughtDateLabel.isNullOrEmpty() && configs.bottomIconsVisibility.ratingBadgeOrBoughtDate
        return !lastBoughtDateLabel.isNullOrEmpty()
    }

    override fun shouldShowRating(ratingBadgeState: RatingBadgeState?, configs: ProductUIConfigs?): Boolean {
        if (configs != null) return ratingBadgeState != null && configs.bottomIconsVisibility.ratingBadgeOrBoughtDate
        return ratingBadgeState != null
    }

    override fun getUnitLabel(product: ProductItem): String? {
        val date = product.lastBoughtDate
        // Null when there is no last-bought date or the item is time-restricted or out of stock.
        // Otherwise the date is formatted as PAST_SHORT with an absolute display.
        return if (date != null && !product.isTimeRestrictedOrOutOfStock()) {
            context.getString(
                R.string.cda_previous_price_ago,
                timeFormatter.formatDate(
                    date,
                    DateAndTimePresentationFormatter.DateFormat.PAST_SHORT,
                    DateAndTimePresentationFormatter.HumanDisplay.ABSOLUTE,
                ),
            )
        } else {
            null
        }
    }

    override fun getAlternativesViewState(product: ProductItem, state: ProductAlternativesViewState?): AlternativeProductsButton.ViewState {
        return when {
            // Products without alternatives always get NO_ALTERNATIVES, whatever the state. A null
            // or other state shows the alternatives button.
            product.numberOfAlternatives > 0 -> {
                when (state) {
                    ProductAlternativesViewState.LOADING -> AlternativeProductsButton.ViewState.LOADING
                    ProductAlternativesViewState.DISPLAYING_ALTERNATIVES -> AlternativeProductsButton.ViewState.HIDE_ALTERNATIVES
                    else -> AlternativeProductsButton.ViewState.SHOW_ALTERNATIVES
                }
            }
            else -> AlternativeProductsButton.ViewState.NO_ALTERNATIVES
        }
    }

    override fun getAlternativesButtonStyle(configs: ProductUIConfigs?): AlternativeProductsButton.AlternativesButtonStyle {
        // Only the Small controls style maps to the small add button. A null anywhere in the chain
        // gives STANDARD.
        return configs?.controlsContainer?.style?.let {
            when (it) {
                ControlsContainerStyle.Small -> AlternativeProductsButton.AlternativesButtonStyle.SMALL_ADD_BUTTON
                else -> AlternativeProductsButton.AlternativesButtonStyle.STANDARD
            }
        } ?: AlternativeProductsButton.AlternativesButtonStyle.STANDARD
    }

    override fun shouldShowQuickAdd(product: ProductItem, configs: ProductUIConfigs?, isPriceBadgeEnabled: Boolean): Boolean {
        // Only the Small controls style can show quick add, and then only when isSelected holds.
        // Null configs, a null container or a null style give false.
        return configs?.controlsContainer?.style?.let {
            when (it) {
                ControlsContainerStyle.Small -> isSelected(product, isPriceBadgeEnabled)
                else -> false
            }
        } ?: false
    }

    override fun shouldShowBorder(configs: ProductUIConfigs?): Boolean {
        // The border shows only when no configs are supplied.
        return configs == null
    }

    override fun getTitleMaxLines(configs: ProductUIConfigs?): Int {
        // Resolves a dimen resource by container size. XLarge and a missing size fall to the
        // medium value.
        return when (configs?.controlsContainer?.size) {
            ProductUIConfigsSize.Small -> R.dimen.product_card_max_lines_small
            ProductUIConfigsSize.Medium -> R.dimen.product_card_max_lines_medium
            ProductUIConfigsSize.Large, ProductUIConfigsSize.Huge -> R.dimen.product_card_max_lines_large
            else -> R.dimen.product_card_max_lines_medium
        }.let { context.resources.getDimensionPixelOffset(it) }
    }

    override fun getPaddingStart(configs: ProductUIConfigs?): Int {
        // Uses the same size-to-dimen mapping as getTitleMaxLines.
        return when (configs?.controlsContainer?.size) {
            ProductUIConfigsSize.Small -> R.dimen.product_card_max_lines_small
            ProductUIConfigsSize.Medium -> R.dimen.product_card_max_lines_medium
            ProductUIConfigsSize.Large, ProductUIConfigsSize.Huge -> R.dimen.product_card_max_lines_large
            else -> R.dimen.product_card_max_lines_medium
        }.let { context.resources.getDimensionPixelOffset(it) }
    }

    override fun getControlsContainer(configs: ProductUIConfigs?): ProductCardControlsContainer? {
        // When configs or its container is null, a default container is returned: Medium size, on
        // its own line, Default style.
        return configs?.controlsContainer ?: ProductCardControlsContainer(
            size = ProductUIConfigsSize.Medium,
            position = ControlsContainerPosition.OwnLine,
            style = ControlsContainerStyle.Default,
        )
    }

    override fun getContentPaddings(configs: ProductCardPaddings?): ContainerPaddingsInPx? {
        // Each side goes through toPaddingPx, so a side with no size becomes null. The whole
        // result is null when configs is null.
        return configs?.let {
            ContainerPaddingsInPx(
                bottom = it.bottom.toPaddingPx(),
                top = it.top.toPaddingPx(),
                left = it.left.toPaddingPx(),
                right = it.right.toPaddingPx(),
            )
        }
    }

    override fun getContainerPaddings(configs: ProductCardPaddings?): ContainerPaddingsInPx? {
        // Same conversion as getContentPaddings; getLeftContainerWidth reuses it for the image
        // paddings.
        return configs?.let {
            ContainerPaddingsInPx(
                bottom = it.bottom.toPaddingPx(),
                top = it.top.toPaddingPx(),
                left = it.left.toPaddingPx(),
                right = it.right.toPaddingPx(),
            )
        }
    }

    // Horizontal paddings of the left container and of the image plus the image width.
    override fun getLeftContainerWidth(configs: ProductUIConfigs?): Int? {
        if (configs == null) return null

        val leftContainerPaddings = configs.leftContainer?.paddings
        // The parentheses let the nullable extension run on a missing padding, which returns null
        // and then counts as 0.
        val leftStart = (leftContainerPaddings?.left).toPaddingPx() ?: 0
        val leftEnd = (leftContainerPaddings?.right).toPaddingPx() ?: 0
        val imageUIConfigs = configs.imageUIConfigs
        val imagePaddings = getContainerPaddings(imageUIConfigs?.imagePaddings)
        val imageStart = imagePaddings?.left ?: 0
        val imageEnd = imagePaddings?.right ?: 0
        val imageSize = imageUIConfigs?.imageSize ?: 0

        // Example: left paddings of 8 and 8 px, image paddings of 4 and 4 px, and an image size of
        // 100 dp that dpToPx turns into 200 px give 8+8+4+4+200 = 224.
        return leftStart + leftEnd + imageStart + imageEnd + context.dpToPx(imageSize)
    }

    override fun getTopMargin(configs: ProductUIConfigs?): Int {
        // The top margin, bottom margin and bottom padding getters each return a text style id
        // from sizeToResId, fed by the old price, typically label and reference price font sizes.
        return sizeToResId(configs?.oldPriceFontSize)
    }

    override fun getBottomMargin(configs: ProductUIConfigs?): Int {
        return sizeToResId(configs?.typicallyLabelFontSize)
    }

    override fun getBottomPadding(configs: ProductUIConfigs?): Int {
        return sizeToResId(configs?.referencePriceFontSize)
    }

    override fun getButtonHeight(configs: ProductUIConfigs?): Int {
        // Huge, XLarge and a missing size all share ButtonXSmall.
        return when (configs?.priceFontSize) {
            ProductUIConfigsSize.Small -> R.style.Text_Product_ButtonSmall
            ProductUIConfigsSize.Medium -> R.style.Text_Product_ButtonMedium
            ProductUIConfigsSize.Large -> R.style.Text_Product_ButtonLarge
            ProductUIConfigsSize.Huge -> R.style.Text_Product_ButtonXSmall
            else -> R.style.Text_Product_ButtonXSmall
        }
    }

    override fun getStockLabel(product: ProductItem, shouldShowStockLabel: Boolean): Int = when {
        // Returns a colour int. It is red only when the flag is set and the basket holds at least
        // one item; otherwise it is black.
        shouldShowStockLabel && (product.basketInfo.itemQuantity > 0) -> ContextCompat.getColor(context, R.color.promotion_card_badge_red)
        else -> ContextCompat.getColor(context, R.color.promotion_card_badge_black)
    }

    // Returns a view visibility value.
    override fun getPriceColor(product: ProductItem, priceFlagDisplayed: Boolean): Int = when {
        // The flag is checked first. GONE removes the view from layout, while INVISIBLE keeps its
        // space when there is no reference price.
        !priceFlagDisplayed -> View.GONE
        product.referencePriceForDiscount == null -> View.INVISIBLE
        else -> View.VISIBLE
    }

    override fun getPriceText(product: ProductItem, configs: ProductUIConfigs?): String? {
        // Builds an image URL from the first image id, or returns null when there are none. The
        // pixel size comes from the configured dp size, or else from the default card dimension.
        val imageReference = product.imageIds.firstOrNull() ?: return null
        val size =
            configs?.imageUIConfigs?.imageSize?.let {
                context.dpToPx(it)
            } ?: context.resources.getDimensionPixelSize(
                R.dimen.product_card_default_size,
            )
        return imageUrlProvider.urlFor(imageReference, size)
    }

    override fun getCardWidth(configs: ProductUIConfigs?): Int {
        // Uses the same size rule as getPriceText, so the requested image size matches the card
        // width.
        return configs?.imageUIConfigs?.imageSize?.let { size -> context.dpToPx(size) }
            ?: context.resources.getDimensionPixelSize(
                R.dimen.product_card_default_size,
            )
    }

    override fun getCardHeight(configs: ProductUIConfigs?): Int {
        // Both this getter and getImageSize return a text style id through sizeToResId, taken from
        // the gross price font size and the title font size.
        return sizeToResId(configs?.grossPriceFontSize)
    }

    override fun getImageSize(configs: ProductUIConfigs?): Int {
        return sizeToResId(configs?.titleUIConfigs?.fontSize)
    }

    override fun getPackSizeVisibility(configs: ProductUIConfigs?, visibility: Boolean?): PackSizePositionAndVisibility {
        // A null visibility counts as visible. The position defaults to its own line.
        val visible = visibility ?: true
        return PackSizePositionAndVisibility(
            position = configs?.packSizeUIConfigs?.position ?: PackSizeAndUnitCostPosition.OwnLine,
            shouldDisplayPrices = visible,
        )
    }

    /**
     * A null size stays null so callers can choose their own fallback. Any size not listed uses
     * the default padding dimension.
     */
    private fun ProductUIPaddingSize?.toPaddingPx(): Int? = when (this) {
        null -> null
        ProductUIPaddingSize.None -> {
            context.resources.getDimensionPixelSize(R.dimen.product_card_no_padding)
        }
        ProductUIPaddingSize.MaxHalf -> {
            context.resources.getDimensionPixelSize(R.dimen.product_card_half_padding_max)
        }
        ProductUIPaddingSize.Min -> {
            context.resources.getDimensionPixelSize(R.dimen.product_card_half_padding_min)
        }
        ProductUIPaddingSize.Max -> {
            context.resources.getDimensionPixelSize(R.dimen.product_card_padding_max)
        }
        ProductUIPaddingSize.Medium -> {
            context.resources.getDimensionPixelSize(R.dimen.product_card_half_padding_medium)
        }
        else -> context.resources.getDimensionPixelSize(R.dimen.product_card_padding_default)
    }

    override fun getSpanSize(fullSpan: Boolean?): Int {
        // Only an explicit false gives SPAN_SIZE_HALF. Both null and true resolve the h2 dimension
        // in pixels.
        return if (fullSpan == false) SPAN_SIZE_HALF else context.resources.getDimensionPixelSize(R.dimen.h2)
    }

    override fun resolveCardBorder(border: ProductCardBorder?): ProductCardBorder? {
        return border?.let {
            ProductCardBorder(
                px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it.px?.toFloat() ?: 1f,
                    context.resources.displayMetrics,
                ).roundToInt(),
                color = it.color,
                style = it.style,
            )
        }
    }

    override fun getTextSize(configs: ProductUIConfigs?): Int {
        // Returns the configured number of lines for the promotion, or 2 without configs;
        // getPaddingEnd does the same for the title.
        return configs?.promotionUIConfigs?.numberOfLines ?: 2
    }

    override fun getPaddingEnd(configs: ProductUIConfigs?): Int {
        return configs?.titleUIConfigs?.numberOfLines ?: 2
    }

    override fun getStyledName(product: ProductItem, configs: ProductUIConfigs?): Spannable {
        // With null lead promotion the result is an empty spannable. When the promotion configs
        // hide the icon, the promotion is copied with NO_ICON; null configs keep the lead
        // promotion as it is.
        return product.leadPromotion?.let { leadPromotion ->
            val promotion = configs?.promotionUIConfigs?.let { promotionUIConfigs ->
                if (promotionUIConfigs.showIcon.not()) {
                    leadPromotion.copy(promotionType = PromotionType.NO_ICON)
                } else {
                    leadPromotion
                }
            } ?: leadPromotion

            // The offer's icon and text appearance (buildOfferDescription) are out of the build: its description only.
            SpannableString(promotion.description)
        } ?: SpannableString("")
    }

    companion object {
        /**
         * getSpanSize returns this when fullSpan is explicitly false.
         */
        private const val SPAN_SIZE_HALF = 0
    }
}
