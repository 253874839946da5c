/*
 * Navigation parameters for opening slot booking, bound to BookSlotRoute.
 */
package com.renmero.mobile.android.lib.slot.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import com.renmero.mobile.core.basket.domain.model.SlotConfiguration
import com.renmero.mobile.core.basket.domain.model.SlotsUiDisplayVariant

/**
 * The activity is held for as long as these params live, and slotsUiDisplayVariant falls back to
 * CONTROL_GROUP when the caller omits it.
 */
class BookSlotParams(
    val activity: Activity,
    val shippingGroupData: ShippingGroupData?,
    val isCheckingOut: Boolean,
    val slotConfiguration: SlotConfiguration?,
    val slotsUiDisplayVariant: SlotsUiDisplayVariant = SlotsUiDisplayVariant.CONTROL_GROUP,
) : Navigator.Params {

    /**
     * Fixed to false for every instance and not settable through the constructor.
     */
    val isEditingOrder = false

    /**
     * A getter that hands back the same BookSlotRoute singleton on each read.
     */
    override val route: Navigator.Route
        get() = BookSlotRoute
}
