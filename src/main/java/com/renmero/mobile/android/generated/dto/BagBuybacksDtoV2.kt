/*
 * Pairs a bag quantity with a Joda Money price for Gson, and compares and hashes both as values.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class BagBuybacksDtoV2(
  @SerializedName("quantity")
  private val quantity: Int,
  @SerializedName("price")
  private val price: Money
) {
  override fun toString(): String = "BagBuybacksDtoV2(quantity=$quantity, price=$price)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return (other as? BagBuybacksDtoV2)?.let { quantity == it.quantity && price == it.price } ?: false
  }

  override fun hashCode(): Int {
    // Example: quantity 2 starts the hash at 2, and the next step adds price's hash to 62,
    // wrapping on Int overflow.
    var result = quantity
    result = 31 * result + price.hashCode()
    return result
  }
}
