/*
 * Gson shape of the network config response: name and value property pairs, defaulting to an empty
 * list, plus an optional region that defaults to null.
 */
package com.renmero.mobile.android.lib.config.data.network

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.generated.dto.RegionDto

data class ConfigResultDto(
    @SerializedName("properties")
    val properties: List<ConfigPropertyDto> = ArrayList(),
    @SerializedName("region")
    val region: RegionDto? = null
) {

    data class ConfigPropertyDto(
        @SerializedName("name")
        val name: String,
        @SerializedName("value")
        val value: String
    )
}
