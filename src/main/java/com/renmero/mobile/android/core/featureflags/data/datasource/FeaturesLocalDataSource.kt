package com.renmero.mobile.android.core.featureflags.data.datasource

import com.renmero.mobile.android.core.featureflags.FeatureFlag

/**
 * Implementation of the [FeaturesDataSource] interface that retrieves feature flags from a local data source.
 */
internal class FeaturesLocalDataSource : FeaturesDataSource {

    /**
     * Retrieves all feature flags from the FeatureFlag enum.
     *
     * @return A collection of [FeatureFlag] objects.
     */
    override fun getFeatureFlags(): Collection<FeatureFlag> = FeatureFlag.values().toList()
}
