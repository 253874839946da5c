/*
 * Gson model of a remote configuration response: name and value properties plus an optional
 * region.
 */
package app.config.remote

import app.product.remote.dto.RegionDto
import com.google.gson.annotations.SerializedName

data class ConfigResultDto(

    @SerializedName("properties")
    val properties: List<ConfigPropertyDto> = mutableListOf(),

    @SerializedName("region")
    val region: RegionDto? = null
) {
    /**
     * One remote setting, shaped like the local ConfigurationDto.
     */
    data class ConfigPropertyDto(
        @SerializedName("name")
        val name: String,
        @SerializedName("value")
        val value: String
    )
}
