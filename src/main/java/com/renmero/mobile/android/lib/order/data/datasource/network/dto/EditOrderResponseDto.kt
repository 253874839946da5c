/*
 * Reply to an order edit: status is non-null, while the price-change flag and the limited items
 * list are nullable.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class EditOrderResponseDto(
    @SerializedName("status")
    val status: EditOrderStatusDto,
    @SerializedName("pricesPromosChanged")
    val pricesPromosChanged: Boolean?,
    @SerializedName("limitedItems")
    val limitedItems: List<CartUnavailableItemDto>?,
)
