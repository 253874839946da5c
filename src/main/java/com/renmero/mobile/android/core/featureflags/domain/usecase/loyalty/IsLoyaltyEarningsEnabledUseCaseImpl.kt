/*
 * Loyalty earnings count as enabled only when the preference store reports notifications enabled
 * and the loyalty earnings flag is on.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.loyalty

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.usecase.loyalty.IsLoyaltyEarningsEnabledUseCase
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import javax.inject.Inject

class IsLoyaltyEarningsEnabledUseCaseImpl @Inject constructor(
    private val preferences: PreferenceStore,
    private val isFeatureEnabled: IsFeatureEnabledUseCase
) : IsLoyaltyEarningsEnabledUseCase {

    /**
     * The && short-circuits, so the flag lookup is skipped whenever notifications are off.
     */
    override operator fun invoke(): Boolean =
        preferences.isNotificationsEnabled() && isFeatureEnabled(FeatureFlag.LOYALTY_EARNINGS)
}
