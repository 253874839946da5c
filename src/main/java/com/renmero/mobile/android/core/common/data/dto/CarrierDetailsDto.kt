/*
 * Gson model of a carrier: identifier, name, icon text and URL, and two typed slot settings read
 * from the JSON keys slotTimesDisplayMode and slotBookingComponent, which differ from their
 * property names.
 */
package com.renmero.mobile.android.core.common.data.dto

import com.google.gson.annotations.SerializedName

data class CarrierDetailsDto(
    @SerializedName("carrierId") val carrierId: String,
    @SerializedName("name") val name: String,
    @SerializedName("iconDescription") val iconDescription: String,
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("slotTimesDisplayMode") val slotTimesDisplayType: SlotTimesDisplayType,
    @SerializedName("slotBookingComponent") val slotBookingType: SlotBookingType
)
