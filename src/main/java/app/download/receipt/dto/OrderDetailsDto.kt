/*
 * Gson model of a placed order's details: summary, charges, loyalty, line items and order summary.
 * Nested types describe the charges, the items and their substitutes.
 */
package app.download.receipt.dto

import app.loyalty.remote.dto.LoyaltyDto
import app.product.remote.dto.OrderSummaryDto
import app.product.remote.dto.ProductDto
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class OrderDetailsDto(
      @SerializedName("summary") val summary: PlacedOrderSummaryDto? = null,
      @SerializedName("charges") val charges: List<ChargeDto?>? = null,
      @SerializedName("loyalty") val loyalty: LoyaltyDto? = null,
      @SerializedName("items") val items: List<ItemDto?>? = null,
      @SerializedName("orderSummary")  val orderSummary: OrderSummaryDto? = null,
    )
{
  /**
   * A substitute offered for an item: its quantity, whether it was accepted, and its product.
   */
  data class SubstituteDto (
            @SerializedName("quantity") val quantity: Int  = 0,
            @SerializedName("accepted") val isAccepted: Boolean  = false,
            @SerializedName("productInfo") val productInfo: ProductDto? = null,
  )

  /**
   * One charge line on the order: title, type and an amount held as a joda Money.
   */
  data class ChargeDto (
            @SerializedName("title") private val title: String? = null,
            @SerializedName("type") val type: String? = null,
            @SerializedName("amount") val amount: Money? = null
  )

  /**
   * A line item's missing, available and substituted quantities, the substitutes themselves, and
   * the ordered product.
   */
  data class ItemDto (
         @SerializedName("missingQuantity") val missingQuantity: Int  = 0,
         @SerializedName("availableQuantity") val availableQuantity: Int  = 0,
         @SerializedName("substitutedQuantity") val substitutedQuantity: Int  = 0,
         @SerializedName("substitutes") val substitutes: List<SubstituteDto?>? = null,
         @SerializedName("productInfo") val productInfo: ProductDto? = null
  )

}
