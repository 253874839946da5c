/*
 * Records a booked slot by combining the address, the charge, the date, the region object, and the
 * region and slot identifiers taken from the JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class SlotBookedDto(
    @SerializedName("address")
    val address: Address,

    @SerializedName("charge")
    val charge: SlotCharge,

    @SerializedName("date")
    val date: SlotDate,

    @SerializedName("region")
    val region: RegionDto,

    @SerializedName("regionId")
    val regionId: String,

    @SerializedName("slotId")
    val slotId: String,
)
