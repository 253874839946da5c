package com.renmero.mobile.android.core.featureflags.data.datasource

import com.renmero.mobile.android.core.featureflags.FeatureFlag

/**
 * Interface representing a data source for feature flags.
 */
interface FeaturesDataSource {

    /**
     * Retrieves a collection of feature flags.
     *
     * @return A collection of [FeatureFlag] objects representing the feature flags.
     */
    fun getFeatureFlags(): Collection<FeatureFlag>
}
