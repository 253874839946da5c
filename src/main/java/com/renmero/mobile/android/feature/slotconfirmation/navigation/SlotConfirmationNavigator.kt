/*
 * Adapts the generic Navigator to slot confirmation. navigate accepts only SlotConfirmationParams
 * and forwards them to the launcher; any other params type throws IllegalArgumentException.
 */
package com.renmero.mobile.android.feature.slotconfirmation.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.booking.navigation.SlotConfirmationLauncherImpl
import com.renmero.mobile.android.lib.slot.slotconfirm.navigation.SlotConfirmationParams

class SlotConfirmationNavigator(launcher: SlotConfirmationLauncherImpl) : Navigator {

    /**
     * The launcher is held as the interface type, so navigate relies only on launch.
     */
    private val launcher: SlotConfirmationLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        if (params is SlotConfirmationParams) {
            launcher.launch(params)
        } else {
            throw IllegalArgumentException("This navigator requires SlotConfirmationParams")
        }
    }
}
