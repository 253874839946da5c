/*
 * Holds one product record from the network catalogue as an immutable data class, with each
 * constructor property bound to a JSON key through Gson's SerializedName. Prices are carried as
 * Joda Money values, and the last-bought time is a Joda DateTime. Nested catalogue, restriction,
 * promotion and generated DTO types hang off the product as optional sub-objects. Six parameters
 * have no default and must be passed when the class is built in Kotlin code: retailerProductId,
 * price, imageIds, iconAttributes, catchweightRangeDto and categoryPath.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.catalogue.CatalogPriceDto
import com.renmero.mobile.android.core.common.data.datasource.network.catalogue.CatchweightInfoDto
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.generated.dto.FeaturedProductCampaignDto
import com.renmero.mobile.android.generated.dto.RatingSummaryDto
import com.renmero.mobile.android.generated.dto.ReferencePriceDto
import com.renmero.mobile.android.generated.dto.RegularDto
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * The JSON key in each annotation, not the Kotlin name, is what maps a field, so a property can be
 * renamed freely but changing a key string stops that field from mapping. Several names differ
 * from their keys: referencePrice becomes referencePriceDto, timeRestriction becomes
 * timeRestrictionDto, isInShoppingList becomes isInList, and the catchweight keys gain a Dto
 * suffix. Kotlin default values can use parameters declared before them, so featured copies
 * whatever available received. For example, passing available = false with no featured gives
 * featured = false, and available = null gives featured = null. The productId, description, brand
 * and size defaults are fixed sample text.
 */
data class ProductDto(
    @SerializedName("retailerProductId") val retailerProductId: RetailerProductReference,
    @SerializedName("productId") val productId: String = "e88d9cfe-fabd-41f5-81db-fa88485750d8",
    @SerializedName("description") val description: String = "Acme Green Pesto",
    @SerializedName("brand") val brand: String? = "Acme",
    @SerializedName("available") val available: Boolean? = true,
    @SerializedName("price") val price: CatalogPriceDto,
    @SerializedName("grossPrice") val grossPrice: Money? = null,
    @SerializedName("depositPrice") val depositPrice: Money? = null,
    @SerializedName("referencePrice") val referencePriceDto: ReferencePriceDto? = null,
    @SerializedName("additionalProductCharge") val additionalProductCharge: Money? = null,
    @SerializedName("promotions") val promotions: List<ProductPromotionDto>? = null,
    @SerializedName("size") val size: String? = "190g",
    @SerializedName("timeRestricted") val timeRestricted: Boolean = false,
    @SerializedName("timeRestriction") val timeRestrictionDto: TimeRestrictionDto? = null,
    @SerializedName("quantityRestrictionGroup") val quantityRestrictionGroup: QuantityRestrictionGroupDto? = null,
    @SerializedName("featured") val featured: Boolean? = available,
    @SerializedName("inCurrentCatalog") val inCurrentCatalog: Boolean? = null,
    @SerializedName("guaranteedProductLife") val guaranteedProductLife: GuaranteedProductLifeDto? = null,
    @SerializedName("imageIds") val imageIds: List<ImageReference>,
    @SerializedName("isFavorite") val isFavorite: Boolean = false,
    @SerializedName("isInShoppingList") val isInList: Boolean = false,
    @SerializedName("iconAttributes") val iconAttributes: List<IconAttributeDto>,
    @SerializedName("icons") val icons: List<ProductIconDto>? = null,
    @SerializedName("catchweightRange") val catchweightRangeDto: CatchweightRangeDto?,
    @SerializedName("catchweightInfo") val catchweightInfoDto: CatchweightInfoDto? = null,
    @SerializedName("ageRestriction") val ageRestriction: Int? = null,
    @SerializedName("countryOfOrigin") val countryOfOrigin: String? = null,
    @SerializedName("numberOfAlternatives") val numberOfAlternatives: Int? = 0,
    @SerializedName("externalAdvertId") val externalAdvertId: String? = null,
    @SerializedName("featuredProductCampaign") val featuredProductCampaign: FeaturedProductCampaignDto? = null,
    @SerializedName("ratingSummary") val ratingSummary: RatingSummaryDto? = null,
    @SerializedName("lastBoughtDate") val lastBoughtDate: DateTime? = null,
    @SerializedName("regular") val regular: RegularDto? = null,
    @SerializedName("retailerFinancingPlanIds") val retailerFinancingPlanIds: List<String>? = null,
    @SerializedName("hfssDisplayRestrictionGroup") val hfssDisplayRestrictionGroup: String? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("isVerifiedPurchase") val isVerifiedPurchase: Boolean = false,
    @SerializedName("checkoutTimeRestriction") val checkoutTimeRestriction: CheckoutTimeRestrictionDto? = null,
    @SerializedName("categoryPath") val categoryPath: List<String>?,
    @SerializedName("maxAvailableQuantity") val maxAvailableQuantity: Int? = null,
    @SerializedName("restrictedVisibility") val restrictedVisibility: RestrictedVisibilityDTO? = null,
)
