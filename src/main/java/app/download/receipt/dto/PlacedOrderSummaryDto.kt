/*
 * Describes one placed order as JSON that Gson reads through the @SerializedName keys, so a Kotlin
 * property can be renamed without touching the JSON, but editing a key string changes what is
 * read. Delivery details (address and time slot) and bag buy-backs are nested data classes next to
 * prices and tax totals. Most fields are nullable and stay null when their key is absent, while
 * the non-null Boolean and Int fields fall back to false or 0.
 */
package app.download.receipt.dto

import app.product.remote.dto.PaymentInfoDto
import app.product.remote.dto.TaxesTotalsDto
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.OrderReference
import org.joda.time.DateTime
import org.joda.money.Money

/**
 * Some property names differ from their keys: buyBacks reads "buybacks" and isExternal reads
 * "external".
 */
data class PlacedOrderSummaryDto(

  @SerializedName("id")
  val id: OrderReference?,
  @SerializedName("status")
  val status: String?,
  @SerializedName("statusMessage")
  val statusMessage: String?,
  @SerializedName("isEditable")
  val isEditable: Boolean,
  @SerializedName("isRebookable")
  val isRebookable: Boolean,
  @SerializedName("items")
  val items: Int,

  @SerializedName("delivery")
  val delivery: DeliveryDto?,
  @SerializedName("paymentInfo")
  val paymentInfo: PaymentInfoDto?,
  @SerializedName("buybacks")
  val buyBacks: BuyBacksDto?,

  @SerializedName("finalPrice")
  val finalPrice: Money?,
  @SerializedName("totalPrice")
  val totalPrice: Money?,
  @SerializedName("taxesTotals")
  val taxesTotals: TaxesTotalsDto?,

  @SerializedName("hasReceipt")
  val hasReceipt: Boolean,

  @SerializedName("external")
  val isExternal: Boolean
) {

  data class DeliveryDto(

    @SerializedName("address")
    val address: AddressDto?,
    @SerializedName("slot")
    val slot: SlotDto?
  ) {

    data class AddressDto(

      @SerializedName("id")
      val id: AddressReference?,
      @SerializedName("name")
      val name: String?,
      @SerializedName("address")
      val address: String?,
      @SerializedName("additionalInformation")
      val additionalInformation: String?,
      @SerializedName("isCollection")
      val isCollection: Boolean?,
      @SerializedName("latitude")
      val latitude: Double?,
      @SerializedName("longitude")
      val longitude: Double?
    )

    /**
     * Here too names differ from keys: start, end and cutoffTime read startDate, endDate and
     * cutoffDate.
     */
    data class SlotDto(

      @SerializedName("startDate")
      val start: DateTime?,
      @SerializedName("endDate")
      val end: DateTime?,
      @SerializedName("cutoffDate")
      val cutoffTime: DateTime?
    )
  }

  data class BuyBacksDto(

    @SerializedName("bags")
    val bags: BagsDto?
  ) {

    data class BagsDto(

      @SerializedName("quantity")
      val quantity: Int?,
      @SerializedName("price")
      val price: Money?
    )
  }
}
