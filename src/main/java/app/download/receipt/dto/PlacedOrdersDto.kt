/*
 * Holds placed order summaries under the JSON key "orders", null if absent.
 */
package app.download.receipt.dto

import com.google.gson.annotations.SerializedName

data class PlacedOrdersDto(

  @SerializedName("orders")
  val orders: List<PlacedOrderSummaryDto>?
)
