/*
 * Gson model of the features response: a list of entries, each with an optional featureName.
 */
package app.features.network

import com.google.gson.annotations.SerializedName

data class FeaturesDto(
  @SerializedName("features") val features: List<FeatureDto> = emptyList()
) {
  data class FeatureDto(
    @SerializedName("featureName") val featureName: String? = null
  )
}
