/*
 * Slot model mapped by Gson: a required SlotType, plus a nullable time window and nullable
 * on-demand timings.
 */
package com.renmero.mobile.android.core.common.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.domain.model.SlotType

data class SlotDetailsDto(
    @SerializedName("slotWindow") val slotWindow: TimeWindowDto?,
    @SerializedName("slotType") val slotType: SlotType,
    @SerializedName("onDemandProperties") val onDemandProperties: OnDemandPropertiesDto?
)
