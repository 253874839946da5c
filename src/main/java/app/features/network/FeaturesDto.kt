package app.features.network

import p.i.c.d0.c

data class FeaturesDto(
  @c("features") val features: List<FeatureDto> = emptyList()
) {
  /**
   * The name may be null, and the success handler skips such entries.
   */
  data class FeatureDto(
    @c("featureName") val featureName: String? = null
  )
}
