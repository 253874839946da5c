/*
 * Gson DTO for one channel, where the JSON key "type" fills the channel field.
 */
package app.delivery.channel.remote.api.dto

import com.google.gson.annotations.SerializedName

data class DeliveryChannelOverviewDto(
    @SerializedName("type")
    val channel: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtext")
    val subtext: String
)
