/*
 * Carries a balance as a display string, a Long unit count and a Joda Money amount, mapped from
 * JSON by Gson and compared field by field.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class BalanceDto(
  @SerializedName("display")
  private val display: String,
  @SerializedName("units")
  private val units: Long,
  @SerializedName("money")
  private val money: Money
) {
  override fun toString(): String = "BalanceDto(display=$display, units=$units, money=$money)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return (other as? BalanceDto)?.let { display == it.display && units == it.units && money == it.money } ?:
        false
  }

  override fun hashCode(): Int {
    var result = display.hashCode()
    result = 31 * result + units.hashCode()
    result = 31 * result + money.hashCode()
    return result
  }

  /**
   * The display field is a plain String, not this enum, so any text in the JSON is kept as is; the
   * empty companion object lets extensions hang on Display.Companion.
   */
  enum class Display {
    MONEY,
    UNITS,
    UNKNOWN;

    companion object
  }
}
