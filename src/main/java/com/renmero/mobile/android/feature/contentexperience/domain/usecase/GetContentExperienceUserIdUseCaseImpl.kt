/*
 * Triggers a fetch of the content experience user id through the repository, gated by a feature
 * flag and by whether the preference store already holds an id.
 */
package com.renmero.mobile.android.feature.contentexperience.domain.usecase

import com.renmero.mobile.android.core.common.datamodel.preference.ContentExperiencePreferenceStore
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.contentexperience.data.ContentExperienceUserRepository
import com.renmero.mobile.android.lib.contentexperience.domain.usecase.GetContentExperienceUserIdUseCase

@OpenForTesting
class GetContentExperienceUserIdUseCaseImpl(
    private val repository: ContentExperienceUserRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val preference: ContentExperiencePreferenceStore
) : GetContentExperienceUserIdUseCase {

    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    override suspend operator fun invoke(forceRefresh: Boolean) {
        // With the flag off nothing is fetched, even when forceRefresh is true.
        if (!isFeatureEnabledUseCase(FeatureFlag.CONTENT_EXPERIENCE_ID)) return

        // For example, a stored id with forceRefresh false skips the call, while a missing id or
        // forceRefresh true calls the repository.
        if (preference.getContentExperience() == null || forceRefresh) {
            repository.getContentExperienceUserId()
        }
    }
}
