/*
 * Describes one available slot as returned by the server, with its price, carrier and attributes.
 */
package com.renmero.mobile.android.feature.slot.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.dto.OnDemandPropertiesDto
import com.renmero.mobile.android.core.common.data.dto.TimeWindowDto
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.lib.slot.domain.model.SlotAttribute
import org.joda.money.Money

/**
 * Slot id, on-demand properties and window are nullable, so code that reads them has to handle a
 * slot that is missing any of them. Price, carrierId and attributes are declared non-null, but
 * Gson fills fields without checking Kotlin nullability.
 */
data class AvailableSlotV2Dto(
    @SerializedName("slotId")
    val slotReference: SlotReference?,
    @SerializedName("onDemandProperties")
    val onDemandProperties: OnDemandPropertiesDto?,
    @SerializedName("slotWindow")
    val slotWindow: TimeWindowDto?,
    @SerializedName("deliveryPrice")
    val price: Money,
    @SerializedName("carrierId")
    val carrierId: String,
    @SerializedName("attributes")
    val attributes: List<SlotAttribute>,
)
