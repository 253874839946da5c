/*
 * Gson model of an order summary as lines, each with optional title, Joda Money amount and type.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName

data class OrderSummaryDto(@SerializedName("lines") val lines: List<LinesDto> = listOf()) {
    data class LinesDto(
        @SerializedName("title") val title: String?,
        @SerializedName("amount") val amount: org.joda.money.Money?,
        @SerializedName("type") val type: String?
    )
}
