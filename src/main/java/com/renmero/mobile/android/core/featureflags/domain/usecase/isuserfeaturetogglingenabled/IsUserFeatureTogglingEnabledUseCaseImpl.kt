/*
 * Answers the toggling check by calling the repository's isSettingEnabled with an empty map, so
 * the result rests wholly on how the repository treats no entries.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.isuserfeaturetogglingenabled

import com.renmero.mobile.android.core.featureflags.data.FeaturesRepository
import dagger.Reusable
import javax.inject.Inject

@Reusable
class IsUserFeatureTogglingEnabledUseCaseImpl @Inject constructor(
    private val featuresRepository: FeaturesRepository
) : IsUserFeatureTogglingEnabledUseCase {

    override operator fun invoke(): Boolean {
        return featuresRepository.isSettingEnabled(emptyMap())
    }
}
