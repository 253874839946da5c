/*
 * Gson model of the product details response. Each top-level property reads the JSON key named in
 * its SerializedName, and the nested types, which have none, read keys matching their property
 * names under Gson's default naming. Gson does not enforce Kotlin nullability, so a non-null field
 * such as shareLink can still hold null when its key is missing.
 */
package com.renmero.mobile.android.lib.productdetail.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.PresentationModeDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.PromotionTypeDto

/**
 * The v2 back of pack: the product, its ranked fields and tables, promotions, how its age is verified, its share link
 * and larger images.
 */
data class ProductDetailsDto(
    @SerializedName("product") val product: ProductDto,
    @SerializedName("fields") val fields: List<ProductField>,
    @SerializedName("tables") val tables: List<ProductTable>,
    @SerializedName("promotions") val promotions: List<ProductPromotion>,
    @SerializedName("verifyMode") val verifyMode: VerifyModeDTO?,
    @SerializedName("shareLink") val shareLink: String,
    @SerializedName("detailedImages") val detailedImages: List<DetailedImage>?,
) {
    /**
     * A field's name and value may each be null independently.
     */
    data class ProductField(val name: String?, val value: String?, val rank: Int)

    data class ProductTable(val title: String, val rank: Int, val rows: List<Row>) {
        data class Row(val cells: List<Cell>)
        /**
         * Every cell has data, while header may be null.
         */
        data class Cell(val data: String, val header: String?)
    }

    data class ProductPromotion(
        val promotionId: String,
        val retailerPromotionId: String,
        val promotionType: PromotionTypeDto,
        val presentationMode: PresentationModeDto?,
        val title: String,
        val description: String?,
    )

    data class DetailedImage(val imageUrl: String, val altText: String)

    /**
     * Constants match JSON strings by name, and a string that matches none leaves verifyMode null.
     */
    enum class VerifyModeDTO { TICKBOX, LOGIN, URL, UNDERAGE }
}
