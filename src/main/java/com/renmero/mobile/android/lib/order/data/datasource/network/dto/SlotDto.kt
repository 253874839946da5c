/*
 * Holds a delivery time window with its cutoff time and slot type, which Gson reads from the
 * start, end, cutoffTime and slotType keys.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.testing.OpenForTesting
import org.joda.time.DateTime

/**
 * Every field is nullable, unlike in SlotDtoV2, so callers must handle a missing start or end.
 */
@OpenForTesting
data class SlotDto(
    @SerializedName("start")
    val start: DateTime?,

    @SerializedName("end")
    val end: DateTime?,

    @SerializedName("cutoffTime")
    val cutoffTime: DateTime?,

    @SerializedName("slotType")
    val slotType: SlotType?,
)
