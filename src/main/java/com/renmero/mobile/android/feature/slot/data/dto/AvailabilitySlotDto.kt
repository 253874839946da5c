/*
 * Holds the response to the available-slots request, with the standard and on-demand slot lists
 * kept in separate fields.
 */
package com.renmero.mobile.android.feature.slot.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.dto.CarrierDetailsDto

/**
 * The JSON key "standardSlots" is read into the property slots; carriers may be absent and then
 * stays null.
 */
data class AvailabilitySlotDto(
    @SerializedName("standardSlots")
    val slots: List<AvailableSlotV2Dto>,
    @SerializedName("onDemandSlots")
    val onDemandSlots: List<AvailableSlotV2Dto>,
    @SerializedName("taxesNotIncludedMessage")
    val taxesNotIncludedMessage: String?,
    @SerializedName("checkoutGroupsChanged")
    val checkoutGroupsChanged: Boolean,
    @SerializedName("carriers")
    val carriers: List<CarrierDetailsDto>?,
)
