/*
 * Gson-mapped pairing of one slot with one primary address, both declared non-null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class NextSlotWithAddressDto(
    @SerializedName("slot")
    val slot: SlotDto,
    @SerializedName("address")
    val address: PrimaryAddressDto
)
