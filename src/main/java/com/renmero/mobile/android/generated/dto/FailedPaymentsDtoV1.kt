/*
 * Gson wrapper that holds the list of failed payments under the failedPayments key.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FailedPaymentsDtoV1(
    @SerializedName("failedPayments")
    private val failedPayments: List<FailedPaymentDtoV1>,
)
