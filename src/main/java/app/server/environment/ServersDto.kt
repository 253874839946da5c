package app.server.environment

import p.i.c.d0.c

data class ServersDto(
    @c("servers")
    val servers: List<ServerDto>
) {
    data class ServerDto(
        @c("name")
        val name: String,
        @c("url")
        val url: String,
        @c("apiKey")
        val apiKey: String?,
        @c("bannerId")
        val bannerId: String,
        @c("default")
        val isDefault: Boolean?,
        @c("retailerBannerId")
        val retailerBannerId: String,
        @c("retailerBannerName")
        val retailerBannerName: String
    )
}
