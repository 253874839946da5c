/*
 * Returns the repository's featureFlagsFlow itself, so every caller shares the stream that the
 * sync use case emits true or false into after each attempt.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.syncfeatureswithserver

import com.renmero.mobile.android.core.featureflags.data.FeaturesRepository
import com.renmero.mobile.android.core.testing.OpenForTesting
import kotlinx.coroutines.flow.SharedFlow

@OpenForTesting
open class IsFeatureFlagsSyncCompletedUseCaseImpl(
    private val featuresRepository: FeaturesRepository
) : IsFeatureFlagsSyncCompletedUseCase {

    final override operator fun invoke(): SharedFlow<Boolean> = featuresRepository.featureFlagsFlow
}
