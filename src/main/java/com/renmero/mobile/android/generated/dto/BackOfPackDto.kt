/*
 * Gathers one product's back-of-pack details: field and table lists, the decorated product and a
 * share link, all non-nullable.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class BackOfPackDto(
    @SerializedName("fields") public val fields: List<FieldDto>,
    @SerializedName("tables") public val tables: List<TableDto>,
    @SerializedName("product") public val product: DecoratedProductDto,
    @SerializedName("shareLink") public val shareLink: String,
    @SerializedName("promotions") public val promotions: List<BackOfPackPromotionDto>?,
    @SerializedName("similarProducts") public val similarProducts: List<DecoratedProductDto>?,
    @SerializedName("relatedProducts") public val relatedProducts: List<DecoratedProductDto>?
)
