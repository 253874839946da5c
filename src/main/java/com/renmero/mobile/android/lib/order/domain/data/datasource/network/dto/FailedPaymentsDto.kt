/*
 * Gson wrapper for the list of failed payments; the list is nullable, so readers must handle null
 * as well as empty.
 */
package com.renmero.mobile.android.lib.order.domain.data.datasource.network.dto

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class FailedPaymentsDto(
    @SerializedName("failedPayments")
    val failedPayments: List<FailedPaymentDto>? = emptyList()
)
