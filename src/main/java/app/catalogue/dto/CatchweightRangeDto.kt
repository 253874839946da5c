/*
 * Holds catchweight min and max as strings; min is private.
 */
package app.catalogue.dto

import com.google.gson.annotations.SerializedName

data class CatchweightRangeDto(
    @SerializedName("min") private val min: String?,
    @SerializedName("max") val max: String?
)
