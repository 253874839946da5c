/*
 * Holds a slot address and its Money cost, under JSON keys address and cost.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

import org.joda.money.Money

data class DeliveryDto(
    @SerializedName("address") val address: SlotAddressDto,
    @SerializedName("cost") val cost: Money
)
