/*
 * Gson-mapped item price: two Joda Money amounts, each and raw, plus optional per-unit and
 * original-price strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class ItemPriceDto(
  @SerializedName("each")
  val each: Money,
  @SerializedName("raw")
  val raw: Money,
  @SerializedName("per")
  val per: String?,
  @SerializedName("originalUnitPrice")
  val originalUnitPrice: String?
)
