package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Every property is nullable, so absent keys decode as null. Gson needs a registered Joda adapter
 * to read estimatedTimeArrival.
 */
data class DeliveryDtoV2(
  /** The destination address of order delivery. */
  @SerializedName("address")
  var address: AddressDtoV2?,
  /** The delivery slot that the order is delivered to. */
  @SerializedName("slot")
  var slot: SlotDtoV2?,
  @SerializedName("currentState") var currentState: OrderStateDto?,
  @SerializedName("status") var status: OrderStatusDto?,
  @SerializedName("estimatedTimeArrival") var estimatedTimeArrival: DateTime?,
  @SerializedName("collectionCode") var collectionCode: String?,
  @SerializedName("collectionPointDetails")
  var collectionPointDetails: CollectionPointDetailsDto?,
  @SerializedName("deliveryMethod") var deliveryMethod: String?
)
