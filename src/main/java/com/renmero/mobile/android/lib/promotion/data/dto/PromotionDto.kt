/*
 * Describes a promotion's JSON shape for Gson. Each SerializedName maps a response key to a field.
 * Page type, promo type and presentation mode stay raw strings here, while the domain Promotion
 * holds them as typed values.
 */
package com.renmero.mobile.android.lib.promotion.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductDto
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.generated.dto.SortOptionDto

data class PromotionDto(
    @SerializedName("id")
    val id: PromotionReference,
    @SerializedName("description")
    val description: PromotionDescriptionDto,
    @SerializedName("promotionPageType")
    val promotionPageType: String,
    @SerializedName("promoType")
    val promoType: String,
    @SerializedName("presentationMode")
    val presentationMode: String,
    @SerializedName("groups")
    val groups: List<ItemGroupDto>,
    @SerializedName("sortOptions")
    val sortOptions: List<SortOptionDto>,
    @SerializedName("available")
    val available: Boolean,
) {
    /**
     * The JSON keys short, long and saving map to the fields whose names end in Description.
     */
    data class PromotionDescriptionDto(
        @SerializedName("short")
        val shortDescription: String,
        @SerializedName("long")
        val longDescription: String,
        @SerializedName("saving")
        val savingDescription: String,
    )

    /**
     * displayName is the only nullable field in these classes.
     */
    data class ItemGroupDto(
        @SerializedName("requiredQuantity")
        val requiredQuantity: Int,
        @SerializedName("items")
        val items: List<ProductDto>,
        @SerializedName("displayName")
        val displayName: String?,
    )
}
