/*
 * Starts the delivery channel screen from generic navigation parameters. The navigator first
 * checks that it was given the delivery-channel parameter type, then builds an intent for
 * DeliveryChannelActivity from the caller's activity. The intent carries the shipping group under
 * a string key and the two flags wrapped in the checkout-walk and order-edit objects, which the
 * activity reads back in onCreate.
 */
package com.renmero.mobile.android.feature.deliverychannel.navigation

import android.content.Intent
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.ui.model.CheckoutWalkParam
import com.renmero.mobile.android.core.common.ui.model.OrderEditParam
import com.renmero.mobile.android.core.common.ui.model.putCheckoutWalkParam
import com.renmero.mobile.android.core.common.ui.model.putOrderEditParam
import com.renmero.mobile.android.feature.deliverychannel.ui.DeliveryChannelActivity
import com.renmero.mobile.android.lib.slot.deliverychannel.navigation.DeliveryChannelParams

class DeliveryChannelNavigator(val launcher: DeliveryChannelLauncher) : Navigator {

    override fun navigate(params: Navigator.Params) {
        // Any other Params subtype throws IllegalArgumentException, so only DeliveryChannelParams
        // may be routed to this navigator.
        require(params is DeliveryChannelParams) { "This navigator requires DeliveryChannelParams" }
        with(params.activity) {
            startActivity(
                Intent(this, DeliveryChannelActivity::class.java).apply {
                    // This key must match the one DeliveryChannelActivity reads; if the keys
                    // differ, the activity's shipping group stays null.
                    putExtra("extraShippingGroup", params.shippingGroupData)
                    // showsBackButton travels as the checkout-walk flag and isFullScreen as the
                    // order-edit flag; the activity rebuilds both objects from the intent.
                    putCheckoutWalkParam(CheckoutWalkParam(params.showsBackButton))
                    putOrderEditParam(OrderEditParam(params.isFullScreen))
                }
            )
        }
    }
}
