/*
 * Adapts the generic Navigator interface to the slot picker: it checks that the params are
 * SlotPickerParams and hands each of their fields to SlotPickerLauncher, which opens the screen.
 */
package com.renmero.mobile.android.feature.slotpicking.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.slot.slotpicking.navigation.SlotPickerParams

class SlotPickerNavigator(
    private val launcher: SlotPickerLauncher
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        // Throws IllegalArgumentException for any other param type; after this check params is
        // smart-cast, so its fields can be read.
        require(params is SlotPickerParams) {
            "This navigator requires SlotPickerParams"
        }

        launcher.launchSlotPicker(
            activity = params.activity,
            selectedAddress = params.selectedAddress,
            deliveryMethod = params.deliveryMethod,
            checkoutWalkParam = params.checkoutWalkParam,
            orderEditParam = params.orderEditParam,
            shippingGroupData = params.shippingGroupData,
            pageId = params.pageId
        )
    }
}
