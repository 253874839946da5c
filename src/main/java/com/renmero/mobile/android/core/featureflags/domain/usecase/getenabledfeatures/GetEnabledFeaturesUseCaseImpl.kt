/*
 * Turns the repository's feature map into the set of enabled FeatureFlag values.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.getenabledfeatures

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.data.FeaturesRepository

/**
 * Implementation of the [GetEnabledFeaturesUseCase] interface that retrieves a set of enabled features.
 */
internal class GetEnabledFeaturesUseCaseImpl(
    private val featuresRepository: FeaturesRepository
) : GetEnabledFeaturesUseCase {

    override operator fun invoke(): Set<FeatureFlag> {
        // Keeps ids mapped to true and matches each to the first FeatureFlag with that featureId;
        // unmatched ids are dropped and duplicates collapse in the set.
        return featuresRepository.features
            .filterValues { it }
            .keys.mapNotNull { id -> FeatureFlag.values().firstOrNull { it.featureId == id } }.toSet()
    }
}
