/*
 * Same keys and types as DeliveryDto, yet never equal to a DeliveryDto instance.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

import org.joda.money.Money

data class DeliveryDto2(
    @SerializedName("address") val address: SlotAddressDto,
    @SerializedName("cost") val cost: Money
)
