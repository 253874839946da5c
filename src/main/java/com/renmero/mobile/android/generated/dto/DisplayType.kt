/*
 * Gson-mapped display modes; UNKNOWN is a declared member like the other two.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

enum class DisplayType(val wireName: String) {
  @SerializedName("CURRENCY") CURRENCY("CURRENCY"),
  @SerializedName("UNITS") UNITS("UNITS"),
  @SerializedName("UNKNOWN") UNKNOWN("UNKNOWN");

  /**
   * Yields wireName, which here matches the constant name.
   */
  override fun toString(): String {
    return wireName
  }
}
