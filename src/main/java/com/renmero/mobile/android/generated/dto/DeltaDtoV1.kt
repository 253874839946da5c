/*
 * Gson-mapped order change set: updated products and the new order total as Money, with optional
 * loyalty delta and tax amount.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class DeltaDtoV1(
  @SerializedName("updatedProducts") var updatedProducts: List<UpdatedProductDtoV1>,
  @SerializedName("updatedOrderTotal") var updatedOrderTotal: Money,
  @SerializedName("loyalty") var loyalty: LoyaltyDeltaDtoV1?,
  @SerializedName("taxAmount") var taxAmount: Money?
)
