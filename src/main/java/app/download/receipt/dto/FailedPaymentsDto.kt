/*
 * Gson wrapper holding the list of failed payments under "failedPayments".
 */
package app.download.receipt.dto

import com.google.gson.annotations.SerializedName

data class FailedPaymentsDto (
    @SerializedName("failedPayments") val failedPayments: List<FailedPaymentDto?>? = emptyList())
