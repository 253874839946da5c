/*
 * Gson shape of a promotion response. Every top-level field is nullable, and PromotionDtoMapper
 * throws if any of them, or any description text, is null.
 */
package app.catalogue.browse.network.dto

import app.product.remote.dto.ProductDto
import app.product.remote.dto.SortOptionDto
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.PromotionReference

data class PromotionDto(
    @SerializedName("id") var id: PromotionReference? = null,
    @SerializedName("description") var description: PromotionDescriptionDto? = null,
    @SerializedName("groups") var groups: List<ItemGroupDto>? = null,
    @SerializedName("sortOptions") var sortOptions: List<SortOptionDto>? = null
) {
    /**
     * The JSON keys "short", "long" and "saving" fill the three texts.
     */
    data class PromotionDescriptionDto(
        @SerializedName("short") var shortDescription: String? = null,
        @SerializedName("long") var longDescription: String? = null,
        @SerializedName("saving") var savingDescription: String? = null
    )

    /**
     * A null requiredQuantity is read by the mapper as 0; items holds the group's products in
     * order.
     */
    data class ItemGroupDto(
        @SerializedName("requiredQuantity") var requiredQuantity: Int? = null,
        @SerializedName("items") var items: List<ProductDto>
    )
}
