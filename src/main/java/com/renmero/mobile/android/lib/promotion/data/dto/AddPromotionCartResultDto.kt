/*
 * Gson model of an add-promotion response that returns a light cart. It reuses the LimitedItem
 * type nested in AddPromotionResultDto.
 */
package com.renmero.mobile.android.lib.promotion.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.core.basket.data.datasource.network.dto.LightCartDto

data class AddPromotionCartResultDto(
    @SerializedName("cart")
    var cart: LightCartDto,
    @SerializedName("limitedItems")
    var limitedItems: List<AddPromotionResultDto.LimitedItem>?
)
