/*
 * Carries one catalogue entry as Gson reads it, with each JSON key bound through @SerializedName
 * to a property that may have a different name. It nests the price, catchweight and restriction
 * DTOs from this package along with the product remote DTOs. All but three fields are nullable, so
 * readers must handle a missing key or a JSON null.
 */
package app.catalogue.dto

import app.product.remote.dto.GuaranteedProductLifeDto
import app.product.remote.dto.IconAttributeDto
import app.product.remote.dto.ProductPromotionDto
import app.product.remote.dto.QuantityRestrictionGroupDto
import app.product.remote.dto.TimeRestrictionDto
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.ImageReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import org.joda.money.Money

/**
 * The key isInShoppingList lands in isInList and catchweightRange lands in catchweightRangeDto, so
 * trace the JSON by its wire key rather than by property name. storage, ageRestriction,
 * catchweightInfoDto and maxQuantityReached are private: nothing outside the class can read them,
 * yet they still count in equals, hashCode and toString. timeRestricted, isFavorite and isInList
 * are the non-nullable Booleans.
 */
data class CatalogueItemDto(
    @SerializedName("retailerProductId") val retailerProductId: RetailerProductReference?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("available") val available: Boolean?,
    @SerializedName("price") val price: CatalogPriceDto?,
    @SerializedName("depositPrice") val depositPrice: Money?,
    @SerializedName("promotions") val promotions: List<ProductPromotionDto>?,
    @SerializedName("size") val size: String?,
    @SerializedName("storage") private val storage: String?,
    @SerializedName("ageRestriction") private val ageRestriction: Int?,
    @SerializedName("catchweightRange") val catchweightRangeDto: CatchweightRangeDto?,
    @SerializedName("catchweightInfo") private val catchweightInfoDto: CatchweightInfoDto?,
    @SerializedName("maxQuantityReached") private val maxQuantityReached: Boolean?,
    @SerializedName("timeRestricted") val timeRestricted: Boolean,
    @SerializedName("timeRestriction") val timeRestrictionDto: TimeRestrictionDto?,
    @SerializedName("quantityRestrictionGroup") val quantityRestrictionGroup: QuantityRestrictionGroupDto?,
    @SerializedName("featured") val featured: Boolean?,
    @SerializedName("inCurrentCatalog") val inCurrentCatalog: Boolean?,
    @SerializedName("guaranteedProductLife") val guaranteedProductLife: GuaranteedProductLifeDto?,
    @SerializedName("imageIds") val imageIds: List<ImageReference>?,
    @SerializedName("isFavorite") val isFavorite: Boolean,
    @SerializedName("isInShoppingList") val isInList: Boolean,
    @SerializedName("iconAttributes") val iconAttributes: List<IconAttributeDto>?
)
