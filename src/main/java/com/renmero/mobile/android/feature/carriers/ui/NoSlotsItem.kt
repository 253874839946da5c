/*
 * Renders the no-slots notice as an InfoBottomSheetContent item. Its description is the carrier's
 * noSlotsWarning, and the ship-to action is wired through an ActivityClickListener.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.common.activity.ActivityClickListener

internal class NoSlotsItem(
    private val layoutData: SlotBookingLayoutData,
    private val callbacks: CarrierBookSlotCallbacks
) {
    /**
     * layoutData must be NoSlots and callbacks a CarrierBookSlotViewModel, otherwise these casts
     * throw ClassCastException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) = InfoBottomSheetContent(
        title = stringResource(R.string.localization_moreDaysNotice_title),
        description = (layoutData as SlotBookingLayoutData.NoSlots).carrierDetails.carrier.noSlotsWarning,
        emptyShipToText = stringResource(R.string.localization_carrier_noDeliverySlotsInLastWeek_emptyShipToText),
        onShipToClicked = ActivityClickListener(12, callbacks as CarrierBookSlotViewModel, layoutData)
    )
}
