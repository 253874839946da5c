/*
 * Pairs a feature flag with whether it is enabled.
 */
package app.feature.manager

data class FeatureModel(val feature: FeatureFlag,
                        val enabled: Boolean)
