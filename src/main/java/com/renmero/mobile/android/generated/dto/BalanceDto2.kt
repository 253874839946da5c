/*
 * Gives a balance the same three fields and value semantics as BalanceDto, under its own type, so
 * the two never compare equal to each other.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class BalanceDto2(
  @SerializedName("display")
  private val display: String,
  @SerializedName("units")
  private val units: Long,
  @SerializedName("money")
  private val money: Money
) {
  override fun toString(): String = "BalanceDto2(display=$display, units=$units, money=$money)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return (other as? BalanceDto2)?.let { display == it.display && units == it.units && money == it.money }
        ?: false
  }

  override fun hashCode(): Int {
    var result = display.hashCode()
    // units is a Long, whose hash XORs its upper and lower 32 bits; a count of 5 contributes 5.
    result = 31 * result + units.hashCode()
    result = 31 * result + money.hashCode()
    return result
  }

  /**
   * Nested enum with an empty companion object; the display field above stays a String and never
   * uses it.
   */
  enum class Display {
    MONEY,
    UNITS,
    UNKNOWN;

    companion object
  }
}
