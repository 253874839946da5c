/*
 * Holds a balance as display text, a Joda Money amount and an optional Int unit count, read by
 * Gson and compared field by field.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class BalanceDtoV1(
  @SerializedName("display")
  private val display: String,
  @SerializedName("money")
  private val money: Money,
  @SerializedName("units")
  private val units: Int?
) {
  override fun toString(): String = "BalanceDtoV1(display=$display, money=$money, units=$units)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return (other as? BalanceDtoV1)?.let { display == it.display && money == it.money && units == it.units } ?: false
  }

  override fun hashCode(): Int {
    var result = display.hashCode()
    result = 31 * result + money.hashCode()
    // units is nullable; a missing count and a count of 0 both hash to 0, though equals still
    // tells them apart.
    result = 31 * result + units.hashCode()
    return result
  }
}
