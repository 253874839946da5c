/*
 * Gson shape of the local configuration JSON: a top-level configurations array of name and value
 * string pairs.
 */
package com.renmero.mobile.android.lib.config.data.local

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
