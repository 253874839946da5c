/*
 * Gson model of one catalogue product. Its JSON keys come from the SerializedName annotations, so
 * several properties differ from their keys, for example isInShoppingList is read into isInList
 * and timeRestriction into timeRestrictionDto.
 */
package app.product.remote.dto

import app.catalogue.dto.CatalogPriceDto
import app.catalogue.dto.CatchweightInfoDto
import app.catalogue.dto.CatchweightRangeDto
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.ImageReference
import com.renmero.mobile.android.common.reference.RetailerProductReference

/**
 * Most properties are nullable, but timeRestricted, isFavorite and isInList are non-null Booleans,
 * which Kotlin stores as primitive fields. Gson does not check Kotlin nullability, so if one of
 * these keys is missing it reads as false, while a missing nullable property reads as null.
 */
data class ProductDto(
    @SerializedName("retailerProductId") val retailerProductId: RetailerProductReference?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("available") val available: Boolean?,
    @SerializedName("price") val price: CatalogPriceDto?,
    @SerializedName("depositPrice") val depositPrice: org.joda.money.Money?,
    @SerializedName("promotions") val promotions: List<ProductPromotionDto>?,
    @SerializedName("size") val size: String?,
    @SerializedName("timeRestricted") val timeRestricted: Boolean,
    @SerializedName("timeRestriction") val timeRestrictionDto: TimeRestrictionDto?,
    @SerializedName("quantityRestrictionGroup") val quantityRestrictionGroup: QuantityRestrictionGroupDto?,
    @SerializedName("featured") val featured: Boolean?,
    @SerializedName("inCurrentCatalog") val inCurrentCatalog: Boolean?,
    @SerializedName("guaranteedProductLife") val guaranteedProductLife: GuaranteedProductLifeDto?,
    @SerializedName("imageIds") val imageIds: List<ImageReference>?,
    @SerializedName("isFavorite") val isFavorite: Boolean,
    @SerializedName("isInShoppingList") val isInList: Boolean,
    @SerializedName("iconAttributes") val iconAttributes: List<IconAttributeDto>?,
    @SerializedName("catchweightRange") val catchweightRangeDto: CatchweightRangeDto?,
    @SerializedName("catchweightInfo") val catchweightInfoDto: CatchweightInfoDto?,
    @SerializedName("ageRestriction") val ageRestriction: Int?,
)
