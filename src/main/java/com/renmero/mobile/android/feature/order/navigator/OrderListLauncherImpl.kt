/*
 * Opens the order list by firing the global orders-from-authentication action on the source
 * fragment's nav controller through navigateSafelyById.
 */
package com.renmero.mobile.android.feature.order.navigator

import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.util.navigation.navigateSafelyById
import com.renmero.mobile.android.feature.order.navigation.OrderListLauncher
import com.renmero.mobile.android.lib.order.navigation.OrderListParams

class OrderListLauncherImpl : OrderListLauncher {

    override fun launchOrderList(params: OrderListParams) {
        // Only fromFragment is read, so no other field of OrderListParams affects where navigation
        // goes.
        val fragment = params.fromFragment
        fragment.findNavController().navigateSafelyById(fragment, R.id.action_global_orders_from_authentication)
    }
}
