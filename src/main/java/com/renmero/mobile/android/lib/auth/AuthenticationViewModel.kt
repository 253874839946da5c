/*
 * Works out the current authentication status from a feature flag and the stored guest state, and
 * publishes it through LiveData. Observers of statusLiveData receive nothing until refreshStatus
 * is called, and the status is recalculated on every call.
 */
package com.renmero.mobile.android.lib.auth

import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@OpenForTesting
@HiltViewModel
open class AuthenticationViewModel @Inject constructor(
    prefs: PreferenceStore,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : AutoClearViewModel() {

    private val preferenceStore: PreferenceStore = prefs
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Holds the last status set by refreshStatus; its value stays null until the first call.
     */
    val statusLiveData = MutableLiveData<AuthenticationStatus>()

    /**
     * The branches are checked in order, so the NEW_AUTH flag wins. With the flag on, guests and
     * signed-in users both get NotEligible; with it off, a non-guest gets Authenticated and a
     * guest gets Unauthenticated. Setting LiveData.value must happen on the main thread.
     */
    fun refreshStatus() {
        statusLiveData.value = when {
            isFeatureEnabledUseCase.isEnabled(FeatureFlag.NEW_AUTH) -> AuthenticationStatus.NotEligible
            !preferenceStore.isGuestUser() -> AuthenticationStatus.Authenticated
            else -> AuthenticationStatus.Unauthenticated
        }
    }
}
