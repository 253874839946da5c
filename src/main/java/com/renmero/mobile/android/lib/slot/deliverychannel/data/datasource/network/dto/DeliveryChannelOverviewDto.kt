/*
 * Gson model of one delivery channel entry.
 */
package com.renmero.mobile.android.lib.slot.deliverychannel.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod

/**
 * The JSON key "method" maps to deliveryMethod, while title and subtext may be null.
 */
data class DeliveryChannelOverviewDto(
    @SerializedName("method") val deliveryMethod: DeliveryMethod,
    @SerializedName("title") val title: String?,
    @SerializedName("subtext") val subtext: String?
)
