/*
 * Wraps a list of orders together with one nullable taxation value for the whole response, read
 * from the "orders" and "totalPriceTaxation" keys.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.generated.dto.Taxation

@OpenForTesting
data class V2OrdersDto(

    @SerializedName("totalPriceTaxation")
    val totalPriceTaxation: Taxation?,

    @SerializedName("orders")
    val orders: List<OrderDto>,
)
