/*
 * Gson-bound shape of a search response; each property reads the JSON key named in its
 * SerializedName, and SearchResultMapper turns the whole object into a SearchResult.
 */
package app.search.remote.dto

import app.product.remote.dto.ProductDto
import app.product.remote.dto.ProductsBannerDto
import app.product.remote.dto.PromotedCampaignDto
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.CatalogueTagReference

data class SearchResultDto(
    @SerializedName("productGroups")
    val productGroups: List<ProductGroupDto>,
    @SerializedName("banners")
    val banners: List<ProductsBannerDto>,
    @SerializedName("sortOptions")
    val sortOptions: List<SortOptionDto>,
    @SerializedName("totalProducts")
    val totalProducts: Int?,
    @SerializedName("query")
    val query: QueryDto
) {
    /**
     * One product group; type is compared with "featured" and "favorite" when mapped, and
     * promotedCampaign is read from the promotedProductsCampaign key.
     */
    data class ProductGroupDto(
        @SerializedName("type")
        val type: String,
        @SerializedName("products")
        val products: List<ListProductDto>,
        @SerializedName("name")
        val name: String?,
        @SerializedName("tags")
        val tags: List<TagDto>,
        @SerializedName("promotedProductsCampaign")
        val promotedCampaign: PromotedCampaignDto?
    ) {
        /**
         * id is nullable here, yet the mapper requires it, so a tag without an id fails the whole
         * response.
         */
        data class TagDto(
            @SerializedName("id")
            val id: CatalogueTagReference?,
            @SerializedName("name")
            val name: String?
        )

        data class ListProductDto(
            @SerializedName("productId")
            val productId: String?,
            @SerializedName("product")
            val product: ProductDto
        )
    }

    /**
     * Null sortOptionId and message become empty strings when mapped; selected is copied
     * unchanged.
     */
    data class SortOptionDto(
        @SerializedName("sortOptionId")
        val sortOptionId: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("selected")
        val selected: Boolean
    )

    /**
     * When mapped, a null searchTerm becomes an empty string while correctedSearchTerm stays null.
     */
    data class QueryDto(
        @SerializedName("searchTerm")
        val searchTerm: String?,
        @SerializedName("correctedSearchTerm")
        val correctedSearchTerm: String?
    )
}
