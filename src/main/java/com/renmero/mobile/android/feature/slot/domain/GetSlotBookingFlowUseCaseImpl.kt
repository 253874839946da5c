/*
 * Chooses which slot booking flow to show for an order from three feature flags, and reads the
 * order's slot configuration from the repository only in the branches that need it. All three
 * flags are queried on every call, before the `when` picks a branch. The redesign flag overrides
 * the others and always gives the carrier flow. Under courier selection, the configuration's
 * display mode can force the carrier flow. Otherwise the combined-address flag decides between the
 * combined and legacy flows.
 */
package com.renmero.mobile.android.feature.slot.domain

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.mapSuccess
import com.renmero.mobile.android.lib.slot.data.SlotBookingRepository
import com.renmero.mobile.android.lib.slot.domain.GetSlotBookingFlowUseCase
import com.renmero.mobile.android.lib.slot.domain.SlotBookingFlowType
import com.renmero.mobile.core.basket.domain.model.SlotConfiguration
import com.renmero.mobile.core.basket.domain.model.SlotDisplayModeEnum

class GetSlotBookingFlowUseCaseImpl(
    private val repository: SlotBookingRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : GetSlotBookingFlowUseCase {
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    override suspend fun getSlotBookingFlow(orderId: String): Result<SlotBookingFlowType, Throwable> {
        // Each flag is read here even when an earlier one already decides the outcome, so each
        // call costs three flag lookups.
        val isRedesignFlow = isFeatureEnabled(FeatureFlag.SLOT_REDESIGN)
        val isCourierSelectionEnabled = isFeatureEnabled(FeatureFlag.COURIER_SELECTION)
        val isCombinedSlotAddressEnabled = isFeatureEnabled(FeatureFlag.COMBINED_SLOT_ADDRESS_UI)

        return when {
            // Example: with SLOT_REDESIGN on, the result is Carriers wrapping the fetched
            // configuration, whatever its display mode and whatever the other two flags say.
            isRedesignFlow ->
                slotConfiguration(orderId)
                    .mapSuccess { SlotBookingFlowType.Carriers(it) }
            // This branch is reached only with the redesign flag off, so the display mode from the
            // fetched configuration decides first.
            isCourierSelectionEnabled ->
                slotConfiguration(orderId)
                    .mapSuccess { slotConfiguration ->
                        when {
                            // A CARRIER display mode wins over the combined flag: CARRIER mode
                            // with COMBINED_SLOT_ADDRESS_UI on still gives Carriers, not Combined.
                            slotConfiguration.slotDisplayMode == SlotDisplayModeEnum.CARRIER -> SlotBookingFlowType.Carriers(slotConfiguration)
                            isCombinedSlotAddressEnabled -> SlotBookingFlowType.Combined
                            else -> SlotBookingFlowType.Legacy
                        }
                    }
            // This branch and the else branch make no repository call and build their
            // Result.Success directly, so they cannot fail.
            isCombinedSlotAddressEnabled -> Result.Success(SlotBookingFlowType.Combined)
            else -> Result.Success(SlotBookingFlowType.Legacy)
        }
    }

    // The repository answers the configuration's result untyped.
    @Suppress("UNCHECKED_CAST")
    private suspend fun slotConfiguration(orderId: String) =
        repository.getSlotBooking(orderId) as Result<SlotConfiguration, Throwable>
}
