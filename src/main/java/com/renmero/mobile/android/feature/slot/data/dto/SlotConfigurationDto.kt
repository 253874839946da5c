/*
 * Slot selection settings: a display mode and the list of supported delivery channels.
 */
package com.renmero.mobile.android.feature.slot.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.lib.slot.deliverychannel.data.datasource.network.dto.DeliveryChannelOverviewDto
import com.renmero.mobile.core.basket.domain.model.SlotDisplayModeEnum

/**
 * Not a data class, so instances compare by identity and offer no copy or component functions.
 */
internal class SlotConfigurationDto(
    @SerializedName("slotDisplayMode") val slotDisplayMode: SlotDisplayModeEnum,
    @SerializedName("supportedDeliveryMethods") val supportedDeliveryMethods: List<DeliveryChannelOverviewDto>
)
