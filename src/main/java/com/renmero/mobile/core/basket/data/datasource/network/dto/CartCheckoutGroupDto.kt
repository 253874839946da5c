/*
 * Models one checkout group of a cart as read from JSON, combining the group's checkout data,
 * totals, summary and its items as ProductDto values. loyalty, orderEditChangesBy,
 * nextAvailableSlot, itemGroups and totalsWithSummaryGroups are nullable, so the response may
 * leave them out.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.OrderSummaryDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty.LoyaltyDto
import org.joda.time.DateTime

/**
 * The JSON key checkout is read into the property cartCheckoutGroup, typed as
 * LightCartCheckoutGroupDto.
 */
data class CartCheckoutGroupDto(
    @SerializedName("checkout") val cartCheckoutGroup: LightCartCheckoutGroupDto,
    @SerializedName("totals") val totals: CartTotalsDto,
    @SerializedName("summary") val summaryDto: OrderSummaryDto,
    @SerializedName("loyalty") val loyalty: LoyaltyDto?,
    @SerializedName("isCheckedOut") val isCheckedOut: Boolean,
    @SerializedName("orderEditChangesBy") val orderEditChangesBy: DateTime?,
    @SerializedName("nextAvailableSlot") val nextAvailableSlot: CartSlotDto?,
    @SerializedName("items") val items: List<ProductDto>,
    @SerializedName("itemGroups") val itemGroups: List<CartItemGroup>?,
    @SerializedName("totalsWithSummaryGroups") val totalsWithSummaryGroups: List<CartTotalsWithSummaryGroupDto>?
)
