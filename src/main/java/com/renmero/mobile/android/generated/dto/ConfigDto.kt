/*
 * Gson config bundling optional property and feature lists, plus the region both as an id string
 * and as a nested object.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ConfigDto(
    @SerializedName("properties")
    val properties: List<PropertyDto>?,
    @SerializedName("features")
    val features: List<ConfigFeatureDto>?,
    @SerializedName("regionId")
    val regionId: String?,
    @SerializedName("region")
    val region: RegionDto?
)
