/*
 * Navigation parameters that carry the launching activity and optional shipping group data, always
 * resolve to DeliveryChannelRoute, and fix a back button and non-full-screen display.
 */
package com.renmero.mobile.android.lib.slot.deliverychannel.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

class DeliveryChannelParams(
    val activity: Activity,
    val shippingGroupData: ShippingGroupData?,
) : Navigator.Params {

    override val route: Navigator.Route = DeliveryChannelRoute

    val showsBackButton: Boolean = true

    val isFullScreen: Boolean = false
}
