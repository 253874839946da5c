package com.renmero.mobile.android.feature.abandonedbasket.usecase

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.service.userconsent.api.UserConsent
import com.renmero.mobile.core.basket.data.BasketManager
import javax.inject.Inject

@OpenForTesting
class ShouldScheduleNotificationUseCase @Inject constructor(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val userConsent: UserConsent,
    private val basketManager: BasketManager,
    private val preferences: PreferenceStore,
    private val config: Config
) {

    /**
     * Dagger injects the concrete implementation, but it is kept under the IsFeatureEnabledUseCase
     * interface, so the rest of this class only sees that interface.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
}
