package com.renmero.mobile.android.core.featureflags.domain.usecase.getenabledfeatures

import com.renmero.mobile.android.core.featureflags.FeatureFlag

/**
 * Use case for retrieving the set of enabled feature flags.
 */
interface GetEnabledFeaturesUseCase {
    /**
     * Retrieves the set of enabled feature flags.
     *
     * @return A set representing the enabled feature flags.
     */
    operator fun invoke(): Set<FeatureFlag>
}
