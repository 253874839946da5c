/*
 * Decides whether loyalty redeeming is offered: the notifications preference and the
 * LOYALTY_REDEEMING feature flag must both be true.
 */
package com.renmero.mobile.android.feature.loyalty.domain.usecase

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.lib.loyalty.domain.usecase.IsLoyaltyRedeemingEnabledUseCase

class IsLoyaltyRedeemingEnabledUseCaseImpl(
    private val preferences: PreferenceStore,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl
) : IsLoyaltyRedeemingEnabledUseCase {

    /**
     * The concrete implementation is stored as the IsFeatureEnabledUseCase interface, so invoke
     * calls only through that type.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * The && short-circuits, so when notifications are disabled the flag is never checked and the
     * answer is false.
     */
    override fun invoke(): Boolean = preferences.isNotificationsEnabled() &&
        isFeatureEnabled(FeatureFlag.LOYALTY_REDEEMING)
}
