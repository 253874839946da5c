/*
 * Gson model of a configuration document holding a list of name and value string pairs.
 */
package app.config.local

import com.google.gson.annotations.SerializedName

data class ConfigurationsDto(
    @SerializedName("configurations")
    val configurations: List<ConfigurationDto>
) {
    data class ConfigurationDto(
        @SerializedName("name")
        val name: String,
        @SerializedName("value")
        val value: String
    )
}
