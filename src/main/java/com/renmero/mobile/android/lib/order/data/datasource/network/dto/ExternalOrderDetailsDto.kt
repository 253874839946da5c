/*
 * Maps a detailed order payload through Gson, with the item, substitute and charge shapes nested
 * inside the outer class, so they are referenced as ExternalOrderDetailsDto.ItemDto and so on.
 * Summary and items are required, while charges, loyalty and orderSummary are nullable. Each item
 * carries its own product and a list of substitutes, and each substitute holds a product too.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.OrderSummaryDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty.LoyaltyDto
import org.joda.money.Money

data class ExternalOrderDetailsDto(
    @SerializedName("summary") val summary: PlacedOrderSummaryDto,
    @SerializedName("charges") val charges: List<ChargeDto>?,
    @SerializedName("loyalty") val loyalty: LoyaltyDto?,
    @SerializedName("items") val items: List<ItemDto>,
    @SerializedName("orderSummary") val orderSummary: OrderSummaryDto?,
) {
    /**
     * Quantities are non-null Ints and substitutes is a non-null list, so in this type an item
     * without substitutes is an empty list.
     */
    data class ItemDto(
        @SerializedName("missingQuantity") val missingQuantity: Int,
        @SerializedName("availableQuantity") val availableQuantity: Int,
        @SerializedName("substitutedQuantity") val substitutedQuantity: Int,
        @SerializedName("substitutes") val substitutes: List<SubstituteDto>,
        @SerializedName("productInfo") val productInfo: ProductDto,
    )

    /**
     * Each substitute pairs a quantity and an accepted flag with its own ProductDto.
     */
    data class SubstituteDto(
        @SerializedName("quantity") val quantity: Int,
        @SerializedName("accepted") val accepted: Boolean,
        @SerializedName("productInfo") val productInfo: ProductDto,
    )

    /**
     * amount is a joda-money Money, so the currency travels with the value, while type stays a raw
     * String rather than an enum.
     */
    data class ChargeDto(
        @SerializedName("title") val title: String,
        @SerializedName("type") val type: String,
        @SerializedName("amount") val amount: Money,
    )
}
