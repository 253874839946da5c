/*
 * Opens order details from any activity by starting MainActivity on its Orders graph, with the
 * details fragment's arguments built from the params.
 */
package com.renmero.mobile.android.feature.order.navigator

import android.os.Bundle
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.orderdetails.navigation.OrderDetailsLauncher
import com.renmero.mobile.android.feature.orderdetails.ui.OrderDetailsFragmentArgs
import com.renmero.mobile.android.lib.orderdetails.navigation.OrderDetailsParams

class OrderDetailsLauncherImpl : OrderDetailsLauncher {

    override fun launch(params: OrderDetailsParams) {
        val sourcePageViewId = params.sourcePageViewId
        val source = params.source
        val orderReference = params.orderRef
        val isExternal = params.isExternal
        // The positional order must match the OrderDetailsFragmentArgs constructor: reference,
        // external flag, page-view id, then source.
        val arguments: Bundle = OrderDetailsFragmentArgs(orderReference, isExternal, sourcePageViewId, source).toBundle()
        MainActivity.start(
            context = params.fromActivity,
            navResId = 2131297244,
            args = arguments,
            navGraph = MainActivity.NavGraphType.Orders
        )
    }
}
