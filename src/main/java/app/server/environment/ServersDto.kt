/*
 * Gson maps the server configuration JSON onto these classes, one ServerDto for each entry of the
 * top-level servers array.
 */
package app.server.environment

import com.google.gson.annotations.SerializedName

data class ServersDto(
    @SerializedName("servers")
    val servers: List<ServerDto>
) {
    /**
     * The JSON key default is nullable, so an entry without it still parses.
     */
    data class ServerDto(
        @SerializedName("name")
        val name: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("apiKey")
        val apiKey: String?,
        @SerializedName("bannerId")
        val bannerId: String,
        @SerializedName("default")
        val isDefault: Boolean?,
        @SerializedName("retailerBannerId")
        val retailerBannerId: String,
        @SerializedName("retailerBannerName")
        val retailerBannerName: String
    )
}
