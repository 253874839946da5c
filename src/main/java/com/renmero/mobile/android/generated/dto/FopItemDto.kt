/*
 * Gson model for how one product item is laid out. Each key names a visual slot, such as the
 * title, image, attribute rows, prices, controls or containers, and holds that slot's style DTO or
 * a flag. Every field is nullable, so a slot whose key is absent from the JSON reads as null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Price, unit price and gross price share FopPriceDto, which has strikethrough, font size and
 * direction. referencePrice uses FopSmallPriceDto, which holds only a font size. countryOfOrigin
 * and catchWeightLabel are typed as the FopSizeDto size token.
 */
data class FopItemDto(
        @SerializedName("title")
        val title: FopTitleDto?,
        @SerializedName("image")
        val image: FopImageDto?,
        @SerializedName("topAttributes")
        val topAttributes: FopTopAttributesDto?,
        @SerializedName("bottomAttributes")
        val bottomAttributes: FopBottomAttributesDto?,
        @SerializedName("promotion")
        val promotion: FopPromotionDto?,
        @SerializedName("countryOfOrigin")
        val countryOfOrigin: FopSizeDto?,
        @SerializedName("price")
        val price: FopPriceDto?,
        @SerializedName("unitPrice")
        val unitPrice: FopPriceDto?,
        @SerializedName("grossPrice")
        val grossPrice: FopPriceDto?,
        @SerializedName("referencePrice")
        val referencePrice: FopSmallPriceDto?,
        @SerializedName("controlsContainer")
        val controlsContainer: FopControlsContainerDto?,
        @SerializedName("packSize")
        val packSize: PackSizeDto?,
        @SerializedName("catchWeightLabel")
        val catchWeightLabel: FopSizeDto?,
        @SerializedName("productCardContainer")
        val productCardContainer: FopProductCardContainer?,
        @SerializedName("divider")
        val divider: Boolean?,
        @SerializedName("footerContainer")
        val footerContainer: FopFooterContainer?,
        @SerializedName("headerContainer")
        val headerContainer: FopHeaderContainer?
)
