/*
 * Chooses the home-page source from the stored login state and two feature flags. A logged-in user
 * with the logged-in flag gets fetchHomeData. A logged-out user with the logged-out flag gets
 * fetchComponentisedArea. Every other case returns a successful empty list without calling the
 * repository.
 */
package com.renmero.mobile.android.feature.home.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.home.data.HomeRepositoryImpl
import com.renmero.mobile.android.lib.home.domain.model.ComponentisedArea
import com.renmero.mobile.android.lib.home.domain.usecase.GetComponentisedAreaUseCase
import javax.inject.Inject

@StabilityInferred(parameters = 0)
internal class GetComponentisedAreaUseCaseImpl
    @Inject
    constructor(
        private val homeRepository: HomeRepositoryImpl,
        private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
        private val preferences: PreferenceStore,
    ) : GetComponentisedAreaUseCase {
        // The repository's result is returned unchanged, so its failures reach the caller as they
        // are.
        override suspend operator fun invoke(): Result<List<ComponentisedArea>, Throwable> {
            val isLoggedIn = preferences.isLoggedIn()
            return when {
                // Because of the short-circuit, the logged-in flag is only queried for logged-in
                // users.
                isLoggedIn && isFeatureEnabled.isEnabled(FeatureFlag.LOGGED_IN_COMPONENTISED_HP) -> homeRepository.fetchHomeData()
                !preferences.isLoggedIn() && isFeatureEnabled.isEnabled(FeatureFlag.LOGGED_OUT_COMPONENTISED_HP) ->
                    homeRepository.fetchComponentisedArea()

                else -> Result.Success(emptyList())
            }
        }
    }
