/*
 * Gson shape of a catalogue response. Every field has a default, so Kotlin gives the class a
 * no-arg constructor, and keys absent from the JSON keep empty lists, an empty name, zero or null.
 */
package app.catalogue.browse.network.dto

import app.catalogue.dto.CatalogueItemDto
import app.product.remote.dto.ProductsBannerDto
import app.product.remote.dto.PromotedCampaignDto
import app.product.remote.dto.SortOptionDto
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "links" fills childTags, which CategoriesFromDtoFunction maps to categories. The
 * key "totalProducts" fills totalProductCount.
 */
data class CatalogueBrowseTagResultDto(
    @SerializedName("name") val name: String = "",
    @SerializedName("sortOptions") var sortOptions: List<SortOptionDto> = emptyList(),
    @SerializedName("crumbtrail") val crumbtrail: List<Any> = emptyList(),
    @SerializedName("items") var items: List<CatalogueItemDto> = emptyList(),
    @SerializedName("links") var childTags: List<CatalogueTagDto> = emptyList(),
    @SerializedName("totalProducts") val totalProductCount: Int = 0,
    @SerializedName("promotedProductsCampaign") val promotedCampaign: PromotedCampaignDto? = null,
    @SerializedName("banners") val banners: List<ProductsBannerDto> = emptyList()
)
