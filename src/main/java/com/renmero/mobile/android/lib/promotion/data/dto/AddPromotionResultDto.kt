/*
 * Gson model of an add-promotion response that returns a full basket. The nullable limitedItems
 * stays null when the JSON leaves it out.
 */
package com.renmero.mobile.android.lib.promotion.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto

data class AddPromotionResultDto(
    @SerializedName("basket")
    var basket: BasketDto,
    @SerializedName("limitedItems")
    var limitedItems: List<LimitedItem>?
) {

    /**
     * Pairs a product DTO with an integer missingAmount and a reason kept as the raw string the
     * server sent.
     */
    data class LimitedItem(
        @SerializedName("product")
        var productDto: ProductDto,
        @SerializedName("missingAmount")
        var missingAmount: Int,
        @SerializedName("unavailableReason")
        var unavailableReason: String
    )
}
