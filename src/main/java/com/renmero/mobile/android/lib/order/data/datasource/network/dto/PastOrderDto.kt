/*
 * Carries a single past order as parsed by Gson, and is the element type of the lists in
 * PaginatedPastOrderDto's orders map.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import org.joda.money.Money

/**
 * Unlike OrderDto, this class declares status and retailerRegionId non-null and has no
 * underEditMessage. As in OrderDto, the JSON key "external" fills isExternal, and here only
 * delivery and failedPaymentMessage are nullable.
 */
@OpenForTesting
@StabilityInferred(parameters = 0)
data class PastOrderDto(
    @SerializedName("delivery")
    val delivery: DeliveryDto?,
    @SerializedName("external")
    val isExternal: Boolean,
    @SerializedName("id")
    val id: OrderReference,
    @SerializedName("isEditable")
    val isEditable: Boolean,
    @SerializedName("retailerRegionId")
    val retailerRegionId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("failedPaymentMessage")
    val failedPaymentMessage: String?,
    @SerializedName("totalPrice")
    val totalPrice: Money,
)
