/*
 * Gson model of one failed payment: its order id and update time.
 */
package app.download.receipt.dto

import com.google.gson.annotations.SerializedName

data class FailedPaymentDto (
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("updateTime") private val updateTime: String? = null)
