/*
 * Navigation parameters for the slot confirmation screen, bound to SlotConfirmationRoute.
 */
package com.renmero.mobile.android.lib.slot.slotconfirm.navigation

import androidx.appcompat.app.AppCompatActivity
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

/**
 * Being a data class, equality and copy() cover every field, including the activity, and the
 * selected address is required.
 */
data class SlotConfirmationParams(
    val activity: AppCompatActivity,
    val bookSlotResponse: BookSlotResponse,
    val isCheckingOut: Boolean,
    val isEditingOrder: Boolean,
    val shippingGroup: ShippingGroupData?,
    val selectedAddress: DeliveryAddress,
) : Navigator.Params {

    /**
     * Each read returns the SlotConfirmationRoute singleton.
     */
    override val route: Navigator.Route
        get() = SlotConfirmationRoute
}
