/*
 * Declares the single entry point that starts slot confirmation with the given parameters.
 */
package com.renmero.mobile.android.feature.slotconfirmation.navigation

import com.renmero.mobile.android.lib.slot.slotconfirm.navigation.SlotConfirmationParams

interface SlotConfirmationLauncher {
    fun launch(params: SlotConfirmationParams)
}
