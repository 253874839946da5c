/*
 * Gson model of one area response, with every field nullable. Only the coordinates are readable
 * from outside, and the other fields are private.
 */
package app.delivery.location.remote.dto

import com.google.gson.annotations.SerializedName

data class AreaDto(
    @field:SerializedName("city")
    private val city: String?,
    @field:SerializedName("community")
    private val community: String?,
    @field:SerializedName("countryCode")
    private val countryCode: String?,
    @field:SerializedName("formattedArea")
    private val formattedArea: String?,
    @field:SerializedName("id")
    private val id: String?,
    @field:SerializedName("latitude")
    val latitude: Double?,
    @field:SerializedName("longitude")
    val longitude: Double?,
    @field:SerializedName("postalCode")
    private val postalCode: String?
)
