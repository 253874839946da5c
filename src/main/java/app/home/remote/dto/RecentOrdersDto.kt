/*
 * Gson model that splits a user's recent orders into upcoming, delivered and scratched lists, each
 * null when its key is absent.
 */
package app.home.remote.dto

import app.download.receipt.dto.PlacedOrderSummaryDto
import com.google.gson.annotations.SerializedName

data class RecentOrdersDto(
    @SerializedName("upcoming") val upcoming: List<PlacedOrderSummaryDto>?,
    @SerializedName("delivered") val delivered: List<PlacedOrderSummaryDto>?,
    @SerializedName("scratched") val scratched: List<PlacedOrderSummaryDto>?
)
