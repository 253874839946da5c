/*
 * Holds the same balance fields as BalanceDto, but as public properties, so callers can read
 * display, units and money directly after Gson fills them.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class BalanceDtoV2(
  @SerializedName("display")
  val display: String,
  @SerializedName("units")
  val units: Long,
  @SerializedName("money")
  val money: Money
) {
  override fun toString(): String = "BalanceDtoV2(display=$display, units=$units, money=$money)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return (other as? BalanceDtoV2)?.let { display == it.display && units == it.units && money == it.money }
        ?: false
  }

  override fun hashCode(): Int {
    var result = display.hashCode()
    result = 31 * result + units.hashCode()
    result = 31 * result + money.hashCode()
    return result
  }

  /**
   * The display property remains a String; mapping it onto these constants, including UNKNOWN, is
   * left to callers.
   */
  enum class Display {
    MONEY,
    UNITS,
    UNKNOWN;

    companion object
  }
}
