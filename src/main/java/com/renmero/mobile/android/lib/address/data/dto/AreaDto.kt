/*
 * Gson-mapped area record whose JSON keys are fixed by SerializedName, so renaming a property does
 * not change parsing. Every field is nullable, matching Gson leaving absent keys null.
 */
package com.renmero.mobile.android.lib.address.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Only latitude and longitude are public; the six other fields are private, visible outside only
 * through the data-class equals, hashCode and toString.
 */
public data class AreaDto(
  @SerializedName("city")
  private val city: String?,
  @SerializedName("community")
  private val community: String?,
  @SerializedName("countryCode")
  private val countryCode: String?,
  @SerializedName("formattedArea")
  private val formattedArea: String?,
  @SerializedName("id")
  private val id: String?,
  @SerializedName("latitude")
  public val latitude: Double?,
  @SerializedName("longitude")
  public val longitude: Double?,
  @SerializedName("postalCode")
  private val postalCode: String?,
)
