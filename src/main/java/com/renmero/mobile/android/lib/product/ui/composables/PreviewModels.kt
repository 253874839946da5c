/*
 * Builds hard-coded sample product data for each level the product card uses: a domain
 * ProductItem, a fully populated ProductUIModel built around it, a regulars variant of that model,
 * and standalone badges and icons. Data flows one way. sampleProductItem feeds
 * sampleProductUIModel, which also takes lifeStyleIcons and guaranteedLifeBadge, and
 * sampleRegularsProductUIModel copies that result and swaps its price and buttons. Every builder
 * creates fresh objects on each call; only the top-level vals are shared between calls. All
 * declarations are internal, so they are visible only inside this module.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import com.renmero.mobile.android.core.common.domain.model.BasketInfo
import com.renmero.mobile.android.core.common.domain.model.CatchweightProductDetailsInfo
import com.renmero.mobile.android.core.common.domain.model.FeaturedProductCampaign
import com.renmero.mobile.android.core.common.domain.model.GuaranteedProductLife
import com.renmero.mobile.android.core.common.domain.model.ItemPromotion
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.Price
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.ReferenceProductType
import com.renmero.mobile.android.core.common.domain.model.product.ReferencePrice
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.ui.ComposeCounterState
import com.renmero.mobile.android.core.ui.rating.RatingBadgeState
import com.renmero.mobile.android.core.ui.salt.legacy.badge.BadgeVariant
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.data.getColorResId
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerPosition
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerStyle
import com.renmero.mobile.android.lib.product.domain.model.GuaranteedLifeBadge
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge
import com.renmero.mobile.android.lib.product.domain.model.LifeStyleIcon
import com.renmero.mobile.android.lib.product.domain.model.PackSizeAndUnitCostPosition
import com.renmero.mobile.android.lib.product.domain.model.PackSizeUIConfigs
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize
import com.renmero.mobile.android.lib.product.domain.model.ProductUIPaddingSize
import com.renmero.mobile.android.lib.product.domain.model.PromotionUIConfigs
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
import com.renmero.mobile.android.lib.product.ui.model.ProductPriceUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductPromotionUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductRatingBadgeAndBoughtDateUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductRegularsUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductTitleUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductTopIconsUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * Legal badge built from a remote image URL and a text label, with mimicChipEnabled set to true.
 */
internal val nutriScoreLegalBadge = LegalBadge(
    imageUrl = "https://images.example/images-v3/439caf8d-c672-4596-b3c3-9d3bde5c980b/4ef8ef36-ea95-42d2-99b4-ee4872192c79/108x108.jpg", // ktlint-disable max-line-length
    label = "Nutri-score A",
    mimicChipEnabled = true
)
/**
 * Four lifestyle icons, each pairing a drawable resource with a short text description.
 * sampleProductUIModel passes this same list instance as its lifeStyleIcons, so every sample model
 * shares it.
 */
internal val lifeStyleIcons = listOf(
    LifeStyleIcon(
        imageResource = R.drawable.ic_organic,
        desc = "organic"
    ),
    LifeStyleIcon(
        imageResource = R.drawable.ic_vegetarian,
        desc = "vegetarian"
    ),
    LifeStyleIcon(
        imageResource = R.drawable.ic_frozen_ingredients_icon,
        desc = "frozen"
    ),
    LifeStyleIcon(
        imageResource = R.drawable.ic_microwavable_icon,
        desc = "microwavable"
    )
)
/**
 * The badge text "3 d+" and its content description are fixed strings. Neither is computed from
 * the 10-day productLife set in sampleProductItem.
 */
internal val guaranteedLifeBadge = GuaranteedLifeBadge(daysLife = "3 d+", contentDesc = "3 days product life guaranteed")
/**
 * Deposit badge that uses the Promotion variant, with identical visible text and content
 * description.
 */
internal val depositPriorityBadge = ProductCardPriorityBadge(
    text = "Deposit £0.15",
    contentDesc = "Deposit £0.15",
    variant = BadgeVariant.Promotion
)
/**
 * Out-of-stock badge that leaves the variant at the ProductCardPriorityBadge default, unlike the
 * deposit badge.
 */
internal val outOfStockPriorityBadge = ProductCardPriorityBadge(
    text = "Out of stock",
    contentDesc = "Out of stock"
)

/**
 * Only productId varies with the argument. The UUID, name, prices and promotions are fixed, so
 * items built with different ids still share one productUuidAsString. Prices are in GBP: unit
 * 2.30, points 2.40 and reference 2.20, with no promo price. noticeSince takes the current time
 * through DateTime(), so two calls with the same id still differ in that field. leadPromotion and
 * the single entry in promotions share the same promotion and retailer ids but have different
 * descriptions. The item is available, has an empty basket and carries a sponsored campaign with
 * id "570".
 */
internal fun sampleProductItem(productId: String) = ProductItem(
    productUuidAsString = "5d4c116c-667e-4887-bb97-418a74d3bd21",
    productId = RetailerProductReference(productId),
    name = "Alpro Long Life Soya Unsweetened Milk Alternative",
    size = "1L",
    imageUrl = null,
    price = Price(
        unitPrice = Money.of(CurrencyUnit.GBP, 2.30),
        pointsPrice = Money.of(CurrencyUnit.GBP, 2.40),
        promoPrice = null,
        priceRatio = "£0.13 per 100ml"
    ),
    referencePrice = ReferencePrice(Money.of(CurrencyUnit.GBP, 2.20), type = ReferenceProductType.DEFAULT),
    leadPromotion = ItemPromotion(
        id = PromotionReference("promotion-id"),
        description = "Combo - breakfast for £2.50",
        type = PromotionType.OFFER,
        presentationMode = PresentationMode.DEFAULT,
        retailerPromotionId = RetailerPromotionReference("retailer-promotion-id")
    ),
    categoryPrecedence = false,
    recentPurchaseDate = null,
    available = true,
    brandName = "Alpro",
    freeProvenancePromotion = null,
    displaySponsoredFlag = true,
    hiddenPromotions = listOf(),
    productLife = GuaranteedProductLife(days = 10, lifetimesPeriod = GuaranteedProductLife.LifeTimePeriod.DAY),
    hasLifeStyleIcons = true,
    basketInfo = BasketInfo.empty(),
    attributesAvailable = false,
    promotions = listOf(
        ItemPromotion(
            id = PromotionReference("promotion-id"),
            description = "promotion-description",
            type = PromotionType.OFFER,
            presentationMode = PresentationMode.DEFAULT,
            retailerPromotionId = RetailerPromotionReference("retailer-promotion-id")
        )
    ),
    inventoryValue = Money.of(CurrencyUnit.GBP, 1.00),
    calculatedProductAttributes = null,
    noticeSince = DateTime(),
    sellByDate = null,
    additionalQuantity = 0,
    catchweightProductDetailsInfo = CatchweightProductDetailsInfo(
        priceForWeightDeviationInformationTitle = "Weighed item:",
        priceForWeightDeviationInformationDescription = "the price for this item can vary based on how much it weighs. At the checkout, we add the typical price but you will be charged for the weight of the item we deliver.", // ktlint-disable max-line-length
        priceForWeightDeviationAdvice = "Weight range: 0.8KG - 0.999KG"
    ),
    countryOfOrigin = "United Kingdom",
    isLowInStockVisualClunk = false,
    sponsoredCampaign = FeaturedProductCampaign(
        id = PromotedCampaign(id = "570", text = "promotion-campaign-text"),
        defaultImage = null,
        logo = null,
        video = null
    ),
    banner = null,
    adTooltipImage = null,
    fallbackCampaign = null,
    isFrontShelf = false,
    isEligibleForFreeBagPromo = null,
    promotionalTags = listOf(),
    programmaticEnrichment = null
)

/**
 * Wraps sampleProductItem(productId) in a ProductUIModel with every section filled in. The
 * permanent promotion calls sampleProductItem again and takes its leadPromotion, so it matches the
 * item's lead promotion by value ("Combo - breakfast for £2.50") rather than being the same
 * instance. The counter starts in ComposeCounterState.Add, with decrement disabled and a pack size
 * of 99. The card border has width 1 and is coloured by getColorResId("secondary", "300"). The
 * left padding leaves xLarge null, while the right padding sets all four sizes to SmallPadding.
 * The rating badge shows 3.5 with a count of "(255)".
 */
internal fun sampleProductUIModel(productId: String) = ProductUIModel(
    item = sampleProductItem(productId),
    "Alpro Long Life Soya Unsweetened Milk Alternative",
    title = ProductTitleUIModel(
        text = "Alpro Long Life Soya Unsweetened Milk Alternative",
        level = null
    ),
    topIcons = ProductTopIconsUIModel(
        mimicChipEnabled = true,
        favouriteEnabled = true,
        iconsEnabled = true,
        alcoholEnabled = true
    ),
    image = ProductImageUIModel(),
    countryOfOrigin = ProductCountryOfOriginUIModel(
        iconSize = ProductUIConfigsSize.Small,
        desc = "Country of origin: United Kingdom",
        text = "United Kingdom"
    ),
    buttons = ProductButtonsUIModel(
        counter = ProductCounterUIModel(
            counterVisible = null,
            addToCartVisible = true,
            addToCartButtonTestTag = null,
            requestFocusOnCounterIndex = 0,
            isDecrementEnabled = false,
            packSize = 99,
            useDefaultIncrementer = false,
            counterState = ComposeCounterState.Add
        )
    ),
    price = sampleProductPriceUIModel(),
    permanentPromotion = ProductPromotionUIModel(
        visible = true,
        promotion = sampleProductItem(productId).leadPromotion,
        promotionUIConfigs = PromotionUIConfigs(
            promotionDisclaimerVisible = true,
            maxLines = 2,
            textSize = ProductUIConfigsSize.Medium
        )
    ),
    alternative = ProductAlternativeUIModel(
        isEnabled = false,
        alternativeState = AlternativeProductsButton.ViewState.SHOW_ALTERNATIVES,
        inventoryId = ""
    ),
    validation = null,
    priorityBadge = ProductCardPriorityBadge(),
    banners = ProductBannersUIModel(false, null, null),
    isSponsored = true,
    cardBorder = CardContainer(
        CardPaddings(
            small = null,
            default = null,
            large = null,
            xLarge = null
        ),
        true,
        CardBorder(
            cardBorderWidth = 1,
            cardBorderColor = getColorResId("secondary", "300"),
            cardBorderShape = null
        )
    ),
    cardPaddingLeft = CardContainerLeft(
        cardPaddings = CardPaddings(
            small = ProductUIPaddingSize.SmallPadding,
            default = ProductUIPaddingSize.SmallPadding,
            large = ProductUIPaddingSize.SmallPadding,
            xLarge = null
        )
    ),
    cardPaddingRight = CardContainerRight(
        cardPaddings = CardPaddings(
            small = ProductUIPaddingSize.SmallPadding,
            default = ProductUIPaddingSize.SmallPadding,
            large = ProductUIPaddingSize.SmallPadding,
            xLarge = ProductUIPaddingSize.SmallPadding
        ),
        cardContentAlignmentCenter = true
    ),
    ratingBadgeAndBoughtDate = ProductRatingBadgeAndBoughtDateUIModel(
        boughtDate = "Bought 08/06/2023",
        ratingBadgeState = RatingBadgeState(
            rating = 3.5f,
            count = "(255)",
            maxValue = ""
        ),
        showRatingBadgeAndStats = true
    ),
    showReorderSheetButton = false,
    lifeStyleIcons = lifeStyleIcons,
    guaranteedLifeBadge = guaranteedLifeBadge
)

/**
 * Starts from the standard sample with id "103128859" and keeps everything except price and
 * buttons. The new price passes null for its first three arguments, uses a fixed colour resource
 * id and puts the pack size on its own line at medium size. isVisible only sets
 * ProductRegularsUIModel.enabled. The default true gives an enabled weekly schedule, and false
 * gives a disabled one with the same text.
 */
internal fun sampleRegularsProductUIModel(isVisible: Boolean = true): ProductUIModel =
    with(sampleProductUIModel("103128859")) {
        // copy runs on the receiver of with, so all other fields, including the item and the
        // counter state, stay as in the base sample. The buttons come from a second sample built
        // with the same id, which holds the same counter values. copy then moves the controls to
        // their own line, applies the small style and adds the regulars model.
        copy(
            price = ProductPriceUIModel(
                null,
                null,
                null,
                2131100408, // colour resource id
                false,
                PackSizeUIConfigs(PackSizeAndUnitCostPosition.OwnLine, ProductUIConfigsSize.Medium)
            ),
            buttons = sampleProductUIModel("103128859").buttons.copy(
                positionConfig = ControlsContainerPosition.OwnLine,
                styleConfig = ControlsContainerStyle.Small,
                regularsUIModel = ProductRegularsUIModel(
                    deliverySchedule = "Weekly",
                    textSize = 1,
                    dates = 99,
                    enabled = isVisible
                )
            )
        )
    }
