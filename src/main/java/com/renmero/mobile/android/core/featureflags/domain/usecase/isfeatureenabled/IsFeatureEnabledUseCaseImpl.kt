/*
 * Answers whether every flag passed in is on by looking up each flag's id in the repository's
 * features map.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.data.FeaturesRepository
import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
open class IsFeatureEnabledUseCaseImpl(
    private val featuresRepository: FeaturesRepository
) : IsFeatureEnabledUseCase {

    /**
     * Because this uses all, it stops at the first disabled flag and returns true when called with
     * no flags.
     */
    final override operator fun invoke(vararg featureFlagList: FeatureFlag): Boolean {
        return (0 until featureFlagList.size).all { i ->
            val featureId = featureFlagList[i].featureId
            // A stored value always wins, even when it is false; only an id missing from the map
            // reaches the sub-brand fallback below.
            featuresRepository.features[featureId] ?: (
                // Unknown flags are disabled, except "stse" on one sub-brand
                featureId == "stse" && featuresRepository.buildConfigProvider.subBrand == "partner-b"
                )
        }
    }
}
