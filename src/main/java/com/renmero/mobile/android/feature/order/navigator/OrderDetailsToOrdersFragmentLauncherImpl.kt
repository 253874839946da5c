/*
 * Returns from order details to the orders screen by popping the back stack down to
 * navigation_orders.
 */
package com.renmero.mobile.android.feature.order.navigator

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.R
import com.renmero.mobile.android.feature.orderdetails.navigation.OrderDetailsToOrdersFragmentLauncher

class OrderDetailsToOrdersFragmentLauncherImpl : OrderDetailsToOrdersFragmentLauncher {

    override fun launch(fragment: Fragment) {
        // Passing false keeps navigation_orders on the stack; if it is absent, nothing is popped.
        fragment.findNavController().popBackStack(R.id.navigation_orders, false)
    }
}
