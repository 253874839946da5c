package com.renmero.mobile.android.core.featureflags.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) for feature flags.
 */
data class FeaturesDto(
    @SerializedName("features")
    val features: List<FeatureDto> = emptyList()
) {

    /**
     * Data Transfer Object (DTO) for a feature flag.
     */
    data class FeatureDto(
        @SerializedName("featureName")
        val featureName: String? = null
    )
}
