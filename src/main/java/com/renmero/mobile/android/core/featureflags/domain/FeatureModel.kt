package com.renmero.mobile.android.core.featureflags.domain

import com.renmero.mobile.android.core.featureflags.FeatureFlag

/**
 * Data class representing a feature model.
 *
 * @property featureFlag The feature flag associated with the feature.
 * @property isEnabled Indicates whether the feature is enabled.
 */
data class FeatureModel(
    val featureFlag: FeatureFlag,
    val isEnabled: Boolean
)
