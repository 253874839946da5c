package com.renmero.mobile.android.feature.settings.ui.account

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountSettingsViewModel @Inject constructor(
    private val prefs: PreferenceStore,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val resources: Resources,
    private val analyticsManager: AnalyticsManager
) : AutoClearViewModel() {

    /**
     * The concrete implementation is injected but held as the interface type, so the code below
     * depends only on IsFeatureEnabledUseCase.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * These are public MutableLiveData, so anything holding this ViewModel can post values, not
     * only the ViewModel itself.
     */
    val navEvents = MutableLiveData<Event<AccountSettingsState.NavTarget>>()
    val logoutResults = MutableLiveData<Event<Boolean>>()
}
