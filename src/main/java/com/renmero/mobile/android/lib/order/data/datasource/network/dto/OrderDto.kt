/*
 * Describes one order as received from the network. Gson maps each JSON key named in
 * @SerializedName onto a Kotlin property, and nothing here transforms or checks the values.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import org.joda.money.Money

/**
 * The JSON key "external" fills isExternal, so the property can be renamed freely, but editing an
 * annotation string changes which key is read. status, underEditMessage, failedPaymentMessage,
 * delivery and retailerRegionId may be null. The other fields are declared non-null, yet Gson does
 * not enforce Kotlin nullability while parsing.
 */
@OpenForTesting
@StabilityInferred(parameters = 0)
data class OrderDto(
    @SerializedName("id")
    val id: OrderReference,
    @SerializedName("status")
    val status: String?,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("isEditable")
    val isEditable: Boolean,
    @SerializedName("underEditMessage")
    val underEditMessage: String?,
    @SerializedName("external")
    val isExternal: Boolean,
    @SerializedName("failedPaymentMessage")
    val failedPaymentMessage: String?,
    @SerializedName("delivery")
    val delivery: DeliveryDto?,
    @SerializedName("totalPrice")
    val totalPrice: Money,
    @SerializedName("retailerRegionId")
    val retailerRegionId: String?,
)
