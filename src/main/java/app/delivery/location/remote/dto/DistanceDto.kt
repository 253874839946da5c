/*
 * Raw distance, which the mapper turns into a Distance only when both fields are present and the
 * unit is known.
 */
package app.delivery.location.remote.dto

import com.google.gson.annotations.SerializedName

data class DistanceDto(
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("value")
    val value: Double? = null,
)
