/*
 * Gson model of one slot. Only its type is non-null, while the id, time window and on-demand
 * properties may be absent.
 */
package com.renmero.mobile.android.lib.slot.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.dto.OnDemandPropertiesDto
import com.renmero.mobile.android.core.common.data.dto.TimeWindowDto
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.common.reference.SlotReference

/**
 * The property slotReference reads the JSON key slotId, so renaming the property leaves the wire
 * format unchanged.
 */
data class SlotV2Dto(
    @SerializedName("slotId")
    val slotReference: SlotReference?,
    @SerializedName("type")
    val type: SlotType,
    @SerializedName("slotWindow")
    val slotWindow: TimeWindowDto?,
    @SerializedName("onDemandProperties")
    val onDemandProperties: OnDemandPropertiesDto?
)
