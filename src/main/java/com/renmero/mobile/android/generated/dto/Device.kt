/*
 * Client platform values; each Gson name equals its wireName.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

enum class Device(val wireName: String) {
  @SerializedName("IOS") IOS("IOS"),
  @SerializedName("ANDROID") ANDROID("ANDROID"),
  @SerializedName("WEB") WEB("WEB");

  /**
   * String conversion yields the JSON wire name, not a display label.
   */
  override fun toString(): String {
    return wireName
  }
}
