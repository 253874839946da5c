/*
 * Supplies one hard-coded sample ProductItem for the product-details UI, passing each argument by
 * name with fixed values. Money amounts are built with Joda-Money in pounds sterling. Nested
 * domain objects such as price, promotion, campaign and rating summary are created inline. Several
 * optional fields are null or empty lists, and basketInfo is BasketInfo.empty, so code that reads
 * them sees their absent state.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.BasketInfo
import com.renmero.mobile.android.core.common.domain.model.CatchweightProductDetailsInfo
import com.renmero.mobile.android.core.common.domain.model.FeaturedProductCampaign
import com.renmero.mobile.android.core.common.domain.model.GuaranteedProductLife
import com.renmero.mobile.android.core.common.domain.model.ItemPromotion
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.Price
import com.renmero.mobile.android.core.common.domain.model.ProductIcon
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.ReferenceProductType
import com.renmero.mobile.android.core.common.domain.model.product.ProductRatingSummary
import com.renmero.mobile.android.core.common.domain.model.product.ReferencePrice
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Returns a freshly constructed ProductItem on each call, because the expression body runs anew
 * per invocation. Money.of with a double does not round: an amount with more decimal places than
 * the currency allows, such as 1.234 in GBP, throws ArithmeticException, so each amount here keeps
 * at most two. PromotedCampaign and GuaranteedProductLife take positional arguments, so their
 * meaning follows those constructors' parameter order. The rating summary of 4.9f over 60355
 * ratings, if passed to OverallRatings, takes its non-zero branch and emphasises "4.9".
 */
internal fun PreviewProductItem() = ProductItem(
    id = "e88d9cfe-fabd-41f5-81db-fa88485750d8",
    reference = RetailerProductReference("104557735"),
    name = "Grocerly Green Pesto",
    packaging = "190g",
    inStock = true,
    priceInfo = Price(
        totalPrice = Money.of(CurrencyUnit.GBP, 1.0),
        pricePerOne = Money.of(CurrencyUnit.GBP, 1.2),
        containerPrice = "£0.53 per 100g",
        regularPrice = null,
    ),
    referencePrice = ReferencePrice(
        value = Money.of(CurrencyUnit.GBP, 1.2),
        type = ReferenceProductType.DEFAULT,
    ),
    notices = null,
    isPlastic = false,
    isAgeRestricted = false,
    referenceText = emptyList(),
    legalTexts = listOf(
        ProductIcon(
            url = "https://images.shop.example/images-v3/439caf8d-c672-4596-b3c3-9d3bde5c980b/e59ace3f-8b78-43df-8b24-ddc720969782/110x60.jpg",
            name = "Nutri-score rating: A",
            type = ProductIcon.IconType.LEGAL,
        ),
    ),
    categoryName = null,
    brandName = "Grocerly",
    promotionInfo = ItemPromotion(
        id = PromotionReference("promotion-id"),
        description = "promotion-description",
        type = PromotionType.OFFER,
        mode = PresentationMode.DEFAULT,
        retailerProductReference = RetailerPromotionReference("retailer-promotion-id"),
    ),
    isLowInStock = false,
    stockLimit = null,
    substitutesAllowed = true,
    imageUrls = listOf(
        ImageReference("9dda18d1-d9f3-4086-bb45-61f25b541e7e"),
    ),
    guaranteedProductLife = GuaranteedProductLife(3, GuaranteedProductLife.LifeTimePeriod.WEEK),
    usePalletQuantity = true,
    basketInfo = BasketInfo.empty,
    isTobacco = true,
    loyaltyPointsValue = Money.of(CurrencyUnit.GBP, 0.15),
    loyaltyPointsPrice = Money.of(CurrencyUnit.GBP, 0.11),
    depositScannerCode = 14,
    catchWeightInfo = CatchweightProductDetailsInfo(
        title = "Weighed item:",
        description = "the price for this item can vary based on how much it weighs. At the checkout, we add the typical price but you will be charged for the weight of the item we deliver.",
        weightRange = "Weight range: 0.8KG - 0.999KG",
    ),
    origin = "Poland",
    lowInStockThreshold = 0,
    featuredProductCampaign = FeaturedProductCampaign(
        campaign = PromotedCampaign(
            "570",
            "Milk is good for you",
        ),
        shortDescription = null,
        image = null,
        video = null,
    ),
    ratingSummary = ProductRatingSummary(
        averageRating = 4.9f,
        ratingsCount = 60355,
    ),
    policies = emptyList(),
    canBeSold = false,
)
