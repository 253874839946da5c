/*
 * Bundles what a navigator needs to open the slot picker: the launching activity, delivery method,
 * chosen address, an optional shipping group, the checkout and order-edit params, and the
 * analytics page id.
 */
package com.renmero.mobile.android.lib.slot.slotpicking.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.ui.model.CheckoutWalkParam
import com.renmero.mobile.android.core.common.ui.model.OrderEditParam
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

class SlotPickerParams(
    val activity: Activity,
    val deliveryMethod: DeliveryMethod,
    val selectedAddress: DeliveryAddress,
    val shippingGroupData: ShippingGroupData?,
    val checkoutWalkParam: CheckoutWalkParam,
    val orderEditParam: OrderEditParam,
    val pageId: PageId,
) : Navigator.Params {
    /**
     * The getter returns the one SlotPickerRoute object on every read, so all instances share the
     * same route.
     */
    override val route: Navigator.Route
        get() = SlotPickerRoute
}
