/*
 * Opens the slot host screen for a slot confirmation. It copies the booking response, the checkout
 * and order-editing flags, the address and the shipping group from the params into
 * SlotHostActivityArgs, and turns them into a Bundle of intent extras.
 */
package com.renmero.mobile.android.feature.booking.navigation

import android.content.Intent
import com.renmero.mobile.android.feature.booking.ui.SlotHostActivity
import com.renmero.mobile.android.feature.booking.ui.SlotHostActivityArgs
import com.renmero.mobile.android.feature.slotconfirmation.navigation.SlotConfirmationLauncher
import com.renmero.mobile.android.lib.slot.slotconfirm.navigation.SlotConfirmationParams
import javax.inject.Inject

class SlotConfirmationLauncherImpl @Inject constructor() : SlotConfirmationLauncher {
    override fun launch(params: SlotConfirmationParams) {
        val extras = SlotHostActivityArgs(
            bookSlotResponse = params.bookSlotResponse,
            isCheckingOut = params.isCheckingOut,
            isEditingOrder = params.isEditingOrder,
            selectedAddress = params.selectedAddress,
            shippingGroup = params.shippingGroup
        ).toBundle()
        // The caller's activity serves as the Intent's context and also starts it. No intent flags
        // are set.
        params.activity.startActivity(
            Intent(params.activity, SlotHostActivity::class.java).putExtras(extras)
        )
    }
}
