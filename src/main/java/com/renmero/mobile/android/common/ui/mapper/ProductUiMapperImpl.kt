/*
 * Turns one ProductItem, a set of caller flags and an optional ProductUIConfigs into the
 * ProductUIModel that draws a product card. The map method works through the card in sections
 * (accessibility text, title, image, top icons, counter and regulars controls, prices, rating or
 * bought date, badges, alternatives button, banners, container paddings, lifestyle icons) and then
 * puts them together. Each section reads the item and configs on its own, and every configs lookup
 * has a default, so a null configs still gives a full card. Strings and resources come from the
 * injected Context. The shared helpers formatRestrictionTime and isPurchasable feed several of
 * these sections.
 */
package com.renmero.mobile.android.common.ui.mapper

import android.content.Context
import androidx.annotation.StringRes
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.common.data.datasource.network.dto.RestrictedVisibility
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus
import com.renmero.mobile.android.core.common.domain.usecase.CanAddProductToBasketUseCase
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.ui.rating.RatingBadgeState
import com.renmero.mobile.android.core.ui.salt.legacy.badge.BadgeVariant
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.dpToPx
import com.renmero.mobile.android.core.util.toLifestyleIconName
import com.renmero.mobile.android.feature.productdetails.GuaranteedLifeStringFormatter
import com.renmero.mobile.android.feature.productdetails.ui.mapper.CounterStateMapper
import com.renmero.mobile.android.feature.productdetails.ui.mapper.ReferencePriceUIMapperImpl
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerPosition
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerStyle
import com.renmero.mobile.android.lib.product.domain.model.GuaranteedLifeBadge
import com.renmero.mobile.android.lib.product.domain.model.LifeStyleIcon
import com.renmero.mobile.android.lib.product.domain.model.MainPriceDirection
import com.renmero.mobile.android.lib.product.domain.model.PackSizeAndUnitCostPosition
import com.renmero.mobile.android.lib.product.domain.model.PackSizeUIConfigs
import com.renmero.mobile.android.lib.product.domain.model.ProductTitleUIConfigs
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize
import com.renmero.mobile.android.lib.product.domain.model.ProductUIPaddingSize
import com.renmero.mobile.android.lib.product.domain.model.PromotionUIConfigs
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.android.lib.product.ui.mapper.LegalBadgeMapper
import com.renmero.mobile.android.lib.product.ui.mapper.ReferencePriceUIMapper
import com.renmero.mobile.android.lib.product.ui.model.CardBorder
import com.renmero.mobile.android.lib.product.ui.model.CardContainer
import com.renmero.mobile.android.lib.product.ui.model.CardContainerLeft
import com.renmero.mobile.android.lib.product.ui.model.CardContainerRight
import com.renmero.mobile.android.lib.product.ui.model.CardPaddings
import com.renmero.mobile.android.lib.product.ui.model.ProductAlternativeUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductBannersUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductButtonsUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductCardPriorityBadge
import com.renmero.mobile.android.lib.product.ui.model.ProductCounterUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductCountryOfOriginUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductImageUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductOrderQuantityUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductPriceUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductPromotionUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductRatingBadgeAndBoughtDateUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductRegularsUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductTitleUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductTopIconsUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton
import com.renmero.mobile.android.lib.regulars.Frequency
import com.renmero.mobile.android.network.ImageUrlProvider
import javax.inject.Singleton
import kotlin.math.roundToInt

/**
 * The class keeps no mutable fields of its own: every result comes from the map arguments and the
 * injected collaborators, so one instance can serve every card.
 */
@Singleton
internal class ProductUiMapperImpl(
    private val context: Context,
    private val imageUrlProvider: ImageUrlProvider,
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val timeFormatter: DateAndTimePresentationFormatter,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val config: Config,
    private val legalBadgeMapper: LegalBadgeMapper,
    referencePriceUIMapper: ReferencePriceUIMapperImpl,
    private val counterStateMapper: CounterStateMapper,
    private val canAddToCart: CanAddProductToBasketUseCase,
    private val preferenceStore: PreferenceStore,
) : ProductUiMapper {

    /**
     * The constructor takes the concrete implementations but stores them under their interface
     * types, so the body only calls isEnabled and toUiModel.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
    private val referencePriceUIMapper: ReferencePriceUIMapper = referencePriceUIMapper

    /**
     * forceDisplayPrice is read as "not false": null and true both show prices, and only false
     * blanks them. showRegulars changes more than the regulars row: it selects raw prices, removes
     * the old price and typically label, and forces the controls onto their own line.
     * isAlternative is used both as the counter's order-edit flag and to hide the alternatives
     * button.
     */
    override fun map(
        productItem: ProductItem,
        productAlternativesViewState: ProductAlternativesViewState,
        canAddToBasket: Boolean,
        orderQuantityText: String?,
        configs: ProductUIConfigs?,
        substituteQuantityDescription: String?,
        forceDisplayPrice: Boolean?,
        dense: Boolean,
        substituteStatus: SubstituteStatus?,
        missingQuantity: Int?,
        isAlternative: Boolean,
        showRegulars: Boolean,
        showBanners: Boolean,
    ): ProductUIModel {
        val desc = productItem.description
        // The trailing ", " lets the featured talkback label sit right in front of the description
        // when they are joined below.
        val featuredText = if (productItem.isFeatured) {
            context.getString(R.string.featured_product_talkback) + ", "
        } else {
            ""
        }
        // Null unless the item is flagged as time-restricted and also carries restriction data;
        // see formatRestrictionTime.
        val restrictionText = formatRestrictionTime(productItem)
        val productAlternativesCount = productItem.numberOfAlternatives
        val canShowProduct = productItem.available
        val isInCatalog = productItem.inCurrentCatalog

        // The branches are checked in order, so only one status is announced. An item that is out
        // of the catalog and also time-restricted is read as "desc. no longer available", and its
        // restriction is not mentioned.
        val cardContentDescription = when {
            !isInCatalog -> featuredText + desc + ". " + context.getString(R.string.no_longer_available)
            !canShowProduct -> {
                val notAvailableText = context.getString(R.string.product_substitution_not_available)
                val alternativeProductsText =
                    if (productAlternativesCount == 0) ". ${context.getString(R.string.product_substitution_no_alternative)}" else ""
                featuredText + desc + ". " + notAvailableText + alternativeProductsText
            }
            restrictionText != null -> "$featuredText$desc. $restrictionText"
            else -> featuredText + desc
        }

        // Default UI configs
        val showDivider = configs?.divider ?: true
        // Default title: 3 lines when the user's font scale is above 1.0 (for example 1.15),
        // otherwise 2. A scale of exactly 1.0 gives 2.
        val titleUiConfigs = configs?.titleUIConfigs ?: ProductTitleUIConfigs(
            numberOfLines = if (context.resources.configuration.fontScale > 1.0f) {
                3
            } else {
                2
            },
            null,
        )

        val itemPromotion = productItem.leadPromotion
        // The promotion view needs a lead promotion with a non-null description and an item that
        // is still in the catalog.
        val showPromotion = itemPromotion?.description != null && isInCatalog

        // Elvis binds more loosely than the calls after it, so the divide and round apply only to
        // the fallback. That fallback turns the small image dimension from pixels into dp, for
        // example 150 px at density 3.0 gives 50.
        val imageSize = configs?.imageUIConfigs?.imageSize ?: context.resources.getDimension(R.dimen.product_image_size_small)
            .div(context.resources.displayMetrics.density)
            .roundToInt()
        // Only the first image id is used, and the dp size is turned back into pixels for the URL.
        // With no images, imagePath is null.
        val imagePath = productItem.imageIds.firstOrNull()?.let {
            val imageDimensionInPx = context.dpToPx(imageSize)
            imageUrlProvider.urlForPath(imageDimensionInPx, it.imageValue)
        }

        // Each side stays null when configs or its image paddings are missing.
        val imageContainerPaddings = CardPaddings(
            start = configs?.imageUIConfigs?.imagePaddings?.left,
            top = configs?.imageUIConfigs?.imagePaddings?.top,
            end = configs?.imageUIConfigs?.imagePaddings?.right,
            bottom = configs?.imageUIConfigs?.imagePaddings?.bottom,
        )
        // Only the BLURRED_ICON visibility blurs the image; other restricted visibilities affect
        // only the unavailable message further down.
        val imageShouldBeBlurred = productItem.restrictedVisibility == RestrictedVisibility.BLURRED_ICON

        // The flag is read on every map call, so a change takes effect the next time a card is
        // mapped.
        val isRegularsFeatureEnabled = isFeatureEnabled.isEnabled(FeatureFlag.REGULARS)
        val isInList = productItem.isInList
        val isFavorite = productItem.isFavorite
        val regular = productItem.regular

        // When configs are given, each icon also needs its visibility switch. Without configs only
        // the item's own flags count. In both cases the regular icon needs the REGULARS flag and
        // an active regular.
        val topIconsUIModel = if (configs != null) {
            val topIconsVisibility = configs.topIconsVisibility
            ProductTopIconsUIModel(
                isFeatured = productItem.isFeatured && topIconsVisibility.showFeaturedLabel,
                isFavourite = isFavorite && topIconsVisibility.showFavoriteIcon,
                isInList = isInList && topIconsVisibility.showListIcon,
                isRegular = isRegularsFeatureEnabled && regular != null && regular.isActive() &&
                    topIconsVisibility.showRegularIcon,
            )
        } else {
            ProductTopIconsUIModel(
                isFeatured = productItem.isFeatured,
                isFavourite = isFavorite,
                isInList = isInList,
                isRegular = isRegularsFeatureEnabled && regular?.isActive() == true,
            )
        }

        val buttonsUIModel = run {
            val controlsContainerConfig = configs?.controlsContainer
            // The configured size is dropped (null) only for the Small style while regulars are
            // shown. In every other case the configured size passes through, and it may still be
            // null.
            val quantityUnitSize = controlsContainerConfig?.size
                .takeIf {
                    controlsContainerConfig?.style != ControlsContainerStyle.Small || !showRegulars
                }
            // For an unavailable item, this flag decides between showing the not-available message
            // (false) and remove-only mode (true).
            val throwable = isAlternative
            // Same inputs as restrictionText, so the same string. It becomes the counter's
            // time-restriction toast.
            val itemRestrictionText = formatRestrictionTime(productItem)

            val restriction = productItem.timeRestriction
            val isTimeRestricted = productItem.timeRestricted
            // Set from the restriction flag and the presence of restriction data alone. No clock
            // is read here.
            val isOutsideRestriction = isTimeRestricted && restriction != null
            val canShowProduct = productItem.available
            val isInCatalog = productItem.inCurrentCatalog
            // The counter is enabled only for an item that is available, in the catalog and not
            // isOutsideRestriction.
            val isEnabledCounter = canShowProduct && isInCatalog && !isOutsideRestriction

            // Checked in order. Out-of-catalog wins. "Not available" is shown only when the item
            // is not an alternative, so an unavailable alternative with no restricted visibility
            // gets a null message and falls into remove-only mode. Any non-null
            // restrictedVisibility, blurred or not, gives the restricted text.
            val unavailableMessage = when {
                !isInCatalog -> context.getString(R.string.no_longer_available)
                !canShowProduct && !throwable ->
                    context.getString(R.string.product_substitution_not_available)
                productItem.restrictedVisibility != null ->
                    context.getString(R.string.availability_status_restricted)
                else -> null
            }

            // 1 only when the item is both available and in the catalog, otherwise 2.
            val unavailableMessageAccessibility = if (canShowProduct && isInCatalog) 1 else 2

            val isClearOnly = !canShowProduct && throwable

            val productBasketInfo = productItem.basketInfo
            val quantity = productBasketInfo.itemQuantity
            val maxQuantityReached = productBasketInfo.maxQuantityReached
            // The counter state comes from the basket quantity and the item, and isAlternative is
            // passed as the order-edit flag.
            val counterState = counterStateMapper.toCounterState(
                quantity = quantity,
                product = productItem,
                isOrderEdit = isAlternative,
            )
            val counterUIModel = ProductCounterUIModel(
                timeRestrictedToastText = itemRestrictionText,
                enableCounter = isEnabledCounter,
                unavailableText = unavailableMessage,
                unavailableAccessibility = unavailableMessageAccessibility,
                alternativesRemoveOnly = isClearOnly,
                basketQuantity = quantity,
                maxQuantityReached = maxQuantityReached,
                counterState = counterState,
            )
            // The regular counts as set only when one exists and reports itself active. The
            // frequency text below is produced even when it does not.
            val isRegularFrequencyEnabled = regular != null && regular.isActive()
            // A null frequency, meaning no regular, falls into the Weekly branch, so the frequency
            // text is never empty. It is looked up from the Frequency's global string resource.
            val weeklyFrequency = when (regular?.frequency) {
                Regular.Frequency.TWO_MONTHLY -> Frequency.TwoMonthly
                Regular.Frequency.FORTNIGHTLY -> Frequency.Fortnightly
                Regular.Frequency.MONTHLY -> Frequency.Monthly
                Regular.Frequency.WEEKLY, null -> Frequency.Weekly
            }.globalTextRes.let { textRes -> context.getString(textRes) }
            // With no regular the occurrence is 0. The maximum comes from app config, not from the
            // item.
            val weeksCount = regular?.occurrence ?: 0
            val maxProductCount = config.maxItemQuantity
            val regularData = ProductRegularsUIModel(
                frequency = weeklyFrequency,
                quantity = weeksCount,
                maxQuantity = maxProductCount,
                isRegular = isRegularFrequencyEnabled,
            )
            // The regulars data is built every time but only attached when the caller asks for
            // regulars.
            val regularsUIModel = if (showRegulars) regularData else null
            // Quick add needs both the basket use case and the caller's canAddToBasket flag.
            val enableAddButton = canAddToCart.canAddToBasket(productItem) && canAddToBasket
            // Showing regulars always forces OwnLine and ignores any configured position.
            val position = if (showRegulars) {
                ControlsContainerPosition.OwnLine
            } else {
                configs?.controlsContainer?.position ?: ControlsContainerPosition.OwnLine
            }
            val style = configs?.controlsContainer?.style ?: ControlsContainerStyle.Default
            ProductButtonsUIModel(
                sizeConfig = quantityUnitSize,
                positionConfig = position,
                styleConfig = style,
                counterUIModel = counterUIModel,
                regularsUIModel = regularsUIModel,
                showQuickAdd = enableAddButton,
            )
        }

        // With showRegulars set, the main and unit prices use the raw and original values instead
        // of the discounted unitCost and costPerUnit.
        val priceUIModel = run {
            val isOmnibusPricingEnabled = isFeatureEnabled.isEnabled(FeatureFlag.FEATURED_OMNIBUS)
            val priceStructure = productItem.price

            val oldPrice = productItem.grossPrice
            // The struck-through old price needs all of these: a lead promotion, a raw cost above
            // the unit cost, no gross price, a non-dense card and no regulars. Example: raw 2.50,
            // unit 2.00, promotion present and no gross price gives the formatted 2.50 as old
            // price.
            val oldPriceText = when {
                itemPromotion == null -> null
                priceStructure.rawUnitCost.isGreaterThan(priceStructure.unitCost) &&
                    oldPrice == null &&
                    !dense &&
                    !showRegulars ->
                    moneyPresentationFormatter.formatMoney(priceStructure.rawUnitCost)
                else -> null
            }

            // Null and true both show the price; only false gives an empty string.
            val priceText = if (forceDisplayPrice != false) {
                moneyPresentationFormatter.formatMoney(
                    if (showRegulars) priceStructure.rawUnitCost else priceStructure.unitCost,
                )
            } else {
                ""
            }
            val referencePrice = referencePriceUIMapper.toUiModel(productItem.referencePriceForDiscount)
            // The important colour is used only for a promotion-discounted price (raw above unit
            // cost) whose promotion mode is DEFAULT and while regulars are hidden. Every other
            // case uses the standard text colour.
            val priceTextColor =
                if (priceStructure.rawUnitCost.isGreaterThan(priceStructure.unitCost) && itemPromotion != null) {
                    if (itemPromotion.presentationMode == PresentationMode.DEFAULT && !showRegulars) {
                        R.color.importantColor
                    } else {
                        R.color.textStandard
                    }
                } else {
                    R.color.textStandard
                }

            val isCatchWeightItem = productItem.isCatchWeightItem
            // The "typically" label is shown only for catch-weight items that have no gross price
            // and are not showing regulars.
            val typicallyVisible = if (isCatchWeightItem) {
                oldPrice == null && !showRegulars
            } else {
                false
            }
            // The per-unit string is passed straight into the global "price per" format. Like
            // priceText, it is blanked only when forceDisplayPrice is false.
            val unitPriceText = if (forceDisplayPrice != false) {
                context.getString(
                    R.string.global__product_price_per,
                    if (showRegulars) priceStructure.originalUnitPrice else priceStructure.costPerUnit,
                )
            } else {
                ""
            }
            // Present only when the item carries a gross price. That same value also suppresses
            // the old price and the typically label above.
            val grossPrice = oldPrice?.let {
                context.getString(R.string.product_gross, moneyPresentationFormatter.formatMoney(oldPrice))
            }
            // Catch-weight items wrap their size in a dedicated pack-size string. Other items show
            // the raw size text.
            val packSizeText = productItem.productSize.let {
                if (isCatchWeightItem) {
                    context.getString(R.string.product_cw_pack_size, it)
                } else {
                    it
                }
            }
            // The default puts pack size and unit cost on their own line at medium size.
            val packSizeUIConfig = configs?.packSizeUIConfigs ?: PackSizeUIConfigs(
                position = PackSizeAndUnitCostPosition.OwnLine,
                fontSize = ProductUIConfigsSize.Medium,
            )

            // Without configs the main price defaults to XLarge and the other texts to Medium. The
            // old price size has no default and stays null.
            ProductPriceUIModel(
                oldPrice = oldPriceText,
                price = priceText,
                referencePrice = referencePrice,
                grossPrice = grossPrice,
                promotionTextColor = priceTextColor,
                showTypicallyLabel = typicallyVisible,
                unitPrice = unitPriceText,
                packSizeText = packSizeText,
                packSizeUIConfigs = packSizeUIConfig,
                priceTextSizeConfig = configs?.priceFontSize ?: ProductUIConfigsSize.XLarge,
                unitPriceTextSizeConfig = configs?.unitPriceFontSize ?: ProductUIConfigsSize.Medium,
                grossPriceTextSizeConfig = configs?.grossPriceFontSize ?: ProductUIConfigsSize.Medium,
                referencePriceTextSizeConfig = configs?.referencePriceFontSize ?: ProductUIConfigsSize.Medium,
                typicallyLabelTextSizeConfig = configs?.typicallyLabelFontSize ?: ProductUIConfigsSize.Medium,
                oldPriceTextSizeConfig = configs?.oldPriceFontSize,
                mainPriceDirection = configs?.mainPriceDirection ?: MainPriceDirection.Row,
                isOmnibusEnabled = isOmnibusPricingEnabled,
            )
        }

        val lastBoughtDate = productItem.lastBoughtDate
        val orderedText = run {
            // The ordered date shows whenever a last-bought date exists, unless the item is in the
            // catalog but unavailable.
            val alreadyBoughtWithoutHeart = lastBoughtDate != null && !isPurchasable(productItem)
            if (alreadyBoughtWithoutHeart) {
                // Formatted as a short, absolute past date and then placed into the
                // ordered_product string.
                val orderedDate = dateAndTimePresentationFormatter.formatDate(
                    dateTime = lastBoughtDate,
                    format = DateAndTimePresentationFormatter.DateFormat.PAST_SHORT,
                    humanDisplay = DateAndTimePresentationFormatter.HumanDisplay.ABSOLUTE,
                )
                context.getString(R.string.ordered_product, orderedDate)
            } else {
                null
            }
        }

        // The badge is built only when ratingsAvailable is false and a summary exists.
        // ratingsAvailable is true for a bought favourite or an in-catalog unavailable item.
        // Example: an available item that is not a favourite and has ratings gets a badge.
        val ratingSummary = run {
            val productUnavailableInTheCatalog = lastBoughtDate != null && isFavorite
            val ratingsAvailable = productUnavailableInTheCatalog || isPurchasable(productItem)
            val ratings = productItem.productRatingSummary

            if (!ratingsAvailable && ratings != null) {
                val reviewCount = ratings.count

                // Counts above 999 are shown as "999+"
                val ratingsCountText = if (reviewCount > 999) {
                    // A count of exactly 999 still takes the exact branch; the capped text starts
                    // at 1000.
                    context.getString(R.string.count_plus, 999)
                } else {
                    context.getString(R.string.count_exact, reviewCount)
                }
                // The rating goes into the content description through toString, for example 4.5
                // becomes "4.5", together with the raw review count.
                val ratingNumber = ratings.overallRating.toString()
                val ratingContentDescription =
                    context.getString(R.string.content_description_rating, ratingNumber, reviewCount)
                RatingBadgeState(
                    rating = ratings.overallRating,
                    text = ratingsCountText,
                    contentDescription = ratingContentDescription,
                )
            } else {
                null
            }
        }
        // Unless configs turn it off, the rating badge or bought date row is shown.
        val ratingAndBoughtDateUIModel = ProductRatingBadgeAndBoughtDateUIModel(
            lastBoughtDate = orderedText,
            ratingBadgeState = ratingSummary,
            showRatingBadgeOrBoughtDate = configs?.bottomIconsVisibility?.ratingBadgeOrBoughtDate ?: true,
        )
        val deposit = productItem.depositPrice
        // Only one badge is chosen, in order. An in-catalog unavailable item gets the out-of-stock
        // text, used both as visible text and as description, even if it has a deposit. Otherwise
        // a deposit gives a promotion-style badge. Otherwise the badge is empty.
        val productCardBadge = when {
            isPurchasable(productItem) -> {
                val text = context.getString(R.string.product_out_of_stock_heart)
                ProductCardPriorityBadge(text, text)
            }
            deposit != null -> {
                val text = context.getString(R.string.product_deposit_value, moneyPresentationFormatter.formatMoney(deposit))
                // The spoken form puts the formatted amount before the word for deposit, unlike
                // the visible deposit string.
                val contentDescription =
                    moneyPresentationFormatter.formatMoney(deposit) + " " + context.getString(R.string.deposit)
                ProductCardPriorityBadge(text, contentDescription, BadgeVariant.Promotion.instance)
            }
            else -> ProductCardPriorityBadge()
        }

        // Needs both a country value and a configured text size, so with null configs no country
        // line is shown.
        val countryOfOriginUIModel = productItem.countryOfOrigin?.let { originValue ->
            configs?.countryOfOriginSize?.let { textSize ->
                ProductCountryOfOriginUIModel(
                    country = originValue,
                    contentDescription = context.getString(R.string.product_from_country, originValue),
                    sizeConfig = textSize,
                )
            }
        }

        val alternativeProductsButtonStyle = configs?.controlsContainer?.style ?: ControlsContainerStyle.Default
        // With at least one alternative, LOADING maps to LOADING, DISPLAYING_ALTERNATIVES to HIDE,
        // and any other state to SHOW. With a count of 0 or less the state is always
        // NO_ALTERNATIVES, whatever the caller passed.
        val alternativesViewState =
            if (productAlternativesCount > 0) {
                when (productAlternativesViewState) {
                    ProductAlternativesViewState.LOADING -> AlternativeProductsButton.ViewState.LOADING
                    ProductAlternativesViewState.DISPLAYING_ALTERNATIVES -> AlternativeProductsButton.ViewState.HIDE_ALTERNATIVES
                    else -> AlternativeProductsButton.ViewState.SHOW_ALTERNATIVES
                }
            } else {
                AlternativeProductsButton.ViewState.NO_ALTERNATIVES
            }

        // The button is shown only for an in-catalog unavailable item that is not itself an
        // alternative and whose basket limit is not reached.
        val showAlternativesButton =
            isPurchasable(productItem) && !isAlternative && !productItem.basketInfo.maxQuantityReached
        // Lazy values, so only the one string the chosen branch reads is ever loaded.
        val loadingText = lazy { getStringRes(R.string.showing_alternatives) }
        val loadingTextWithIcon = lazy { getStringRes(R.string.show_alternative_products_button_text) }
        val hideAlternativesText = lazy { getStringRes(R.string.hide_alternative_products_button_text) }
        val hideAlternativesTextWithIcon = lazy { getStringRes(R.string.hide_alternative_products_icon_only_button_text_full) }
        val showAlternativesText = lazy { getStringRes(R.string.show_alternative_products_button_text) }
        val showAlternativesTextWithIcon = lazy { getStringRes(R.string.show_alternative_products_icon_only_button_text_full) }
        // The Default style takes the plain text set; every other style takes the icon variant.
        val isDefaultAlternativeButtonText = alternativeProductsButtonStyle == ControlsContainerStyle.Default
        val alternativeProductsButtonText = when (alternativesViewState) {
            AlternativeProductsButton.ViewState.LOADING -> if (isDefaultAlternativeButtonText) loadingText.value else loadingTextWithIcon.value
            AlternativeProductsButton.ViewState.HIDE_ALTERNATIVES ->
                if (isDefaultAlternativeButtonText) hideAlternativesText.value else hideAlternativesTextWithIcon.value
            AlternativeProductsButton.ViewState.SHOW_ALTERNATIVES ->
                if (isDefaultAlternativeButtonText) showAlternativesText.value else showAlternativesTextWithIcon.value
            // With no alternatives the text is empty; visibility is still set by
            // showAlternativesButton.
            AlternativeProductsButton.ViewState.NO_ALTERNATIVES -> ""
        }
        // Icons are used only by non-default styles, and only while loading or hiding. Show and
        // none get no icon.
        val alternativeProductsIconResId = if (alternativeProductsButtonStyle != ControlsContainerStyle.Default) {
            when (alternativesViewState) {
                AlternativeProductsButton.ViewState.LOADING -> R.drawable.ic_magnifying_glass
                AlternativeProductsButton.ViewState.HIDE_ALTERNATIVES -> R.drawable.ic_angle_up_small
                AlternativeProductsButton.ViewState.SHOW_ALTERNATIVES,
                AlternativeProductsButton.ViewState.NO_ALTERNATIVES -> null
            }
        } else {
            null
        }
        val alternativeUIModel = ProductAlternativeUIModel(
            showButton = showAlternativesButton,
            alternativesViewState = alternativesViewState,
            buttonText = alternativeProductsButtonText,
            style = alternativeProductsButtonStyle,
            iconId = alternativeProductsIconResId,
        )

        // The caller's quantity text and description pass through unchanged; the size follows the
        // controls container config.
        val orderQuantityUIModel = ProductOrderQuantityUIModel(
            orderQuantity = orderQuantityText,
            sizeConfig = configs?.controlsContainer?.size,
            accessibilityDescription = substituteQuantityDescription,
        )
        val bannersUIModel = run {
            // This uses the short time-restriction label, not the detailed one from
            // formatRestrictionTime.
            val deliverableRestrictedText = if (productItem.timeRestricted) {
                productItem.timeRestriction?.let {
                    context.getString(
                        R.string.product_time_restriction_label,
                        timeFormatter.formatTime(it.deliverableFrom),
                        timeFormatter.formatTime(it.deliverableTo),
                    )
                }
            } else {
                null
            }
            ProductBannersUIModel(
                showBanners,
                deliverableRestrictedText ?: missingQuantity?.let {
                    context.getString(R.string.replacement_banner_text, it)
                },
                substituteStatus,
            )
        }

        // The defaults when configs is null: the promotion shows its icon on 2 medium lines, the
        // card has a shadow, and all border fields are null. The legal badge found for the item's
        // icons is copied with show set to the opposite of isPurchasable; the legal badge is null
        // if the mapper finds none.
        return ProductUIModel(
            product = productItem,
            contentDescription = cardContentDescription,
            titleUIModel = ProductTitleUIModel(
                title = productItem.description,
                configs = titleUiConfigs,
            ),
            promotionUIModel = ProductPromotionUIModel(
                shouldDisplayPromotionView = showPromotion,
                itemPromotion = itemPromotion,
                configs = configs?.promotionUIConfigs ?: PromotionUIConfigs(
                    showIcon = true,
                    numberOfLines = 2,
                    fontSize = ProductUIConfigsSize.Medium,
                ),
            ),
            imageUIModel = ProductImageUIModel(
                imageUrl = imagePath,
                imagePaddings = imageContainerPaddings,
                imageSize = imageSize,
                blurImage = imageShouldBeBlurred,
            ),
            topIcons = topIconsUIModel,
            buttonsUIModel = buttonsUIModel,
            price = priceUIModel,
            ratingBadgeAndBoughtDateUIModel = ratingAndBoughtDateUIModel,
            priorityBadge = productCardBadge,
            countryOfOrigin = countryOfOriginUIModel,
            alternativeUIModel = alternativeUIModel,
            orderQuantityUIModel = orderQuantityUIModel,
            legalBadge = legalBadgeMapper.findLegalBadge(productItem.productIcons)?.copy(show = !isPurchasable(productItem)),
            bannersUIModel = bannersUIModel,
            showDivider = showDivider,
            cardContainer = CardContainer(
                paddings = CardPaddings(
                    start = configs?.productCardContainer?.paddings?.left,
                    top = configs?.productCardContainer?.paddings?.top,
                    end = configs?.productCardContainer?.paddings?.right,
                    bottom = configs?.productCardContainer?.paddings?.bottom,
                ),
                shadow = configs?.productCardContainer?.boxShadow ?: true,
                border = CardBorder(
                    px = configs?.productCardContainer?.border?.px,
                    color = configs?.productCardContainer?.border?.color,
                    style = configs?.productCardContainer?.border?.style,
                ),
            ),
            cardContainerLeft = CardContainerLeft(
                paddings = configs?.leftContainer?.paddings?.let {
                    // Configured left paddings are copied field by field. The default is
                    // extra-small start and end, small top and no bottom padding.
                    CardPaddings(
                        start = it.left,
                        top = it.top,
                        end = it.right,
                        bottom = it.bottom,
                    )
                } ?: CardPaddings(
                    start = ProductUIPaddingSize.XSmallPadding,
                    top = ProductUIPaddingSize.SmallPadding,
                    end = ProductUIPaddingSize.XSmallPadding,
                    bottom = null,
                ),
            ),
            cardContainerRight = CardContainerRight(
                paddings = configs?.rightContainer?.paddings?.let {
                    // The default right paddings are small on every side, and the in-basket
                    // background stays on unless configs turn it off.
                    CardPaddings(
                        start = it.left,
                        top = it.top,
                        end = it.right,
                        bottom = it.bottom,
                    )
                } ?: CardPaddings(
                    start = ProductUIPaddingSize.SmallPadding,
                    top = ProductUIPaddingSize.SmallPadding,
                    end = ProductUIPaddingSize.SmallPadding,
                    bottom = ProductUIPaddingSize.SmallPadding,
                ),
                inBasketBackground = configs?.rightContainer?.inBasketBackground ?: true,
            ),
            regularsEnabled = showRegulars,
            lifeStyleIcons = productItem.iconAttributes
                .map {
                    // Icon ids are looked up by name at runtime, and a result of 0 (not found) is
                    // filtered out before take. The limit, 4 by default, therefore counts only
                    // icons that were found. Example: 6 attributes with 1 not found leaves 5, and
                    // the first 4 are kept.
                    val iconId =
                        context.resources.getIdentifier(toLifestyleIconName(it.icon), "drawable", context.packageName)
                    LifeStyleIcon(iconId, it.label)
                }
                .filter { it.iconResId != 0 }
                .take(configs?.bottomIconsVisibility?.maxLifestyleIcons ?: 4),
            guaranteedLifeBadge = productItem.guaranteedProductLife?.let { productLife ->
                val badgeLabel = GuaranteedLifeStringFormatter.formatLifeText(context, productLife)
                // The visible label and the spoken quantity come from separate formatter calls.
                // The badge exists only when the item has a guaranteed product life.
                val badgeContentDescription = GuaranteedLifeStringFormatter.formatLifeQuantity(context, productLife)
                GuaranteedLifeBadge(
                    text = badgeLabel,
                    description = badgeContentDescription,
                )
            },
        )
    }

    /**
     * Reads a string resource from the injected context; used by the lazy button texts in map.
     */
    fun getStringRes(@StringRes id: Int): String = context.getString(id)

    /**
     * Both the flag and the restriction data must be present, otherwise the result is null. The
     * two times are formatted with timeFormatter into the detailed label. map uses the result for
     * both the card's content description and the counter toast.
     */
    fun formatRestrictionTime(productItem: ProductItem): String? {
        if (!productItem.timeRestricted) return null
        val restriction = productItem.timeRestriction ?: return null
        return context.getString(
            R.string.product_time_restriction_label_detailed,
            timeFormatter.formatTime(restriction.deliverableFrom),
            timeFormatter.formatTime(restriction.deliverableTo),
        )
    }

    /**
     * Holds a helper that reads only the ProductItem it is given.
     */
    companion object {
        // True when the item is in the current catalog but not available right now
        private fun isPurchasable(item: ProductItem): Boolean {
            // This one result decides the priority badge, the alternatives button, legal badge
            // visibility, whether the ordered date shows and whether ratings are treated as
            // available.
            return item.inCurrentCatalog && !item.available
        }
    }
}
