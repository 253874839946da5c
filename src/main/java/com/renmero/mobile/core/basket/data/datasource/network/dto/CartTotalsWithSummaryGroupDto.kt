/*
 * Pairs a named cart group with its totals, loyalty data and order summary, as parsed by Gson.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.OrderSummaryDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty.LoyaltyDto

/**
 * Because totals and loyalty are nullable, a group may carry only its name and summary.
 */
data class CartTotalsWithSummaryGroupDto(

    @SerializedName("groupName")
    val groupName: String,

    @SerializedName("totals")
    val totals: CartTotalsDto?,

    @SerializedName("loyalty")
    val loyalty: LoyaltyDto?,

    @SerializedName("summary")
    val summary: OrderSummaryDto
)
