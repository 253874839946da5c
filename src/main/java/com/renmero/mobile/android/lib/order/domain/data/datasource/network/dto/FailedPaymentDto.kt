/*
 * Gson payload naming one failed payment's order and update time, both raw strings left null when
 * the JSON omits their keys.
 */
package com.renmero.mobile.android.lib.order.domain.data.datasource.network.dto

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class FailedPaymentDto(
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("updateTime")
    val updateTime: String? = null
)
