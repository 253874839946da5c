/*
 * Declares the contract for opening the order list from given parameters.
 */
package com.renmero.mobile.android.feature.order.navigation

import com.renmero.mobile.android.lib.order.navigation.OrderListParams

interface OrderListLauncher {

    fun launchOrderList(params: OrderListParams)
}
