/*
 * Picks the slot list layout from two feature flags. The redesign flag gates everything: when it
 * is off, the control group layout is returned. When it is on, the grid flag picks the
 * configurable grid and otherwise the infinite list.
 */
package com.renmero.mobile.android.feature.carriers.domain.usecase

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.lib.slot.redesign.GetSlotDisplayVariantUseCase
import com.renmero.mobile.core.basket.domain.model.SlotsUiDisplayVariant

class GetSlotDisplayVariantUseCaseImpl(isFeatureEnabled: IsFeatureEnabledUseCaseImpl) :
    GetSlotDisplayVariantUseCase {

    /**
     * Holds the injected implementation under the interface type; the calls below go through its
     * invoke operator.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    override fun invoke(): SlotsUiDisplayVariant =
        if (isFeatureEnabled(FeatureFlag.SLOT_REDESIGN)) {
            when {
                // The grid flag is read only after the redesign flag is on, so turning on the grid
                // flag alone changes nothing.
                isFeatureEnabled(FeatureFlag.SLOT_REDESIGN_GRID) -> {
                    SlotsUiDisplayVariant.CONFIGURABLE_GRID
                }
                else -> SlotsUiDisplayVariant.INFINITE_LIST
            }
        } else {
            SlotsUiDisplayVariant.CONTROL_GROUP
        }
}
