/*
 * Groups placed-order summaries into three lists that Gson reads from the "upcoming", "delivered"
 * and "scratched" keys of one response, all using the same summary shape.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class RecentOrdersDto(

    @SerializedName("upcoming")
    val upcoming: List<PlacedOrderSummaryDto>,

    @SerializedName("delivered")
    val delivered: List<PlacedOrderSummaryDto>,

    @SerializedName("scratched")
    val scratched: List<PlacedOrderSummaryDto>,
)
