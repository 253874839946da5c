/*
 * Maps one product's JSON record onto Kotlin values through Gson, where each @SerializedName
 * string, not the property name, fixes the JSON key, so a property can be renamed freely but
 * changing a string changes the wire format. The first 17 properties are declared non-null and the
 * other 24 nullable, so callers must handle null for the later ones. Prices and charges use Joda
 * Money and the last-bought date uses Joda DateTime. The record carries both a promotions list and
 * a separate nullable single promotion.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

import org.joda.money.Money
import org.joda.time.DateTime

/**
 * As a data class, two instances are equal only when all 41 properties match, with lists compared
 * element by element, so a single differing isFavorite makes them unequal. All properties are val,
 * so changing one field means calling copy. Nullable types let absence mean something:
 * inCurrentCatalog has three states (true, false, null), and a null imageIds differs from an empty
 * list.
 */
data class DecoratedProductDto(
    @SerializedName("retailerProductId") val retailerProductId: String,
    @SerializedName("productId") val productId: String,
    @SerializedName("description") val description: String,
    @SerializedName("available") val available: Boolean,
    @SerializedName("price") val price: ItemPriceDto,
    @SerializedName("promotions") val promotions: List<ItemPromotionDto>,
    @SerializedName("ageRestriction") val ageRestriction: Int,
    @SerializedName("timeRestricted") val timeRestricted: Boolean,
    @SerializedName("isFavorite") val isFavorite: Boolean,
    @SerializedName("isVerifiedPurchase") val isVerifiedPurchase: Boolean,
    @SerializedName("iconAttributes") val iconAttributes: List<IconAttributeDto>,
    @SerializedName("isInShoppingList") val isInShoppingList: Boolean,
    @SerializedName("isPersonalized") val isPersonalized: Boolean,
    @SerializedName("featured") val featured: Boolean,
    @SerializedName("icons") val icons: List<IconDto>,
    @SerializedName("numberOfAlternatives") val numberOfAlternatives: Int,
    @SerializedName("categoryPath") val categoryPath: List<String>,
    @SerializedName("externalAdvertId") val externalAdvertId: String?,
    @SerializedName("featuredProductCampaign") val featuredProductCampaign: FeaturedProductCampaignDto?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("inCurrentCatalog") val inCurrentCatalog: Boolean?,
    @SerializedName("quantityRestrictionGroup") val quantityRestrictionGroup: QuantityRestrictionGroupDto?,
    @SerializedName("depositPrice") val depositPrice: Money?,
    @SerializedName("grossPrice") val grossPrice: Money?,
    @SerializedName("referencePrice") val referencePrice: ReferencePriceDto?,
    @SerializedName("promotion") val promotion: ItemPromotionDto?,
    @SerializedName("size") val size: String?,
    @SerializedName("catchweightRange") val catchweightRange: CatchweightRangeDto?,
    @SerializedName("catchweightInfo") val catchweightInfo: CatchweightInfoDto?,
    @SerializedName("timeRestriction") val timeRestriction: TimeRestrictionDto?,
    @SerializedName("imageIds") val imageIds: List<String>?,
    @SerializedName("guaranteedProductLife") val guaranteedProductLife: GuaranteedProductLifeDto?,
    @SerializedName("regular") val regular: RegularDto?,
    @SerializedName("additionalProductCharge") val additionalProductCharge: Money?,
    @SerializedName("countryOfOrigin") val countryOfOrigin: String?,
    @SerializedName("lastBoughtDate") val lastBoughtDate: DateTime?,
    @SerializedName("ratingSummary") val ratingSummary: RatingSummaryDto?,
    @SerializedName("retailerFinancingPlanIds") val retailerFinancingPlanIds: List<String>?,
    @SerializedName("hfssDisplayRestrictionGroup") val hfssDisplayRestrictionGroup: String?,
    @SerializedName("checkoutTimeRestriction") val checkoutTimeRestriction: CheckoutTimeRestrictionDto?,
    @SerializedName("maxAvailableQuantity") val maxAvailableQuantity: Int?
)
