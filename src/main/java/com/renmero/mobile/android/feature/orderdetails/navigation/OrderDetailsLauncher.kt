/*
 * Declares one method that launches with order details parameters.
 */
package com.renmero.mobile.android.feature.orderdetails.navigation

import com.renmero.mobile.android.lib.orderdetails.navigation.OrderDetailsParams

interface OrderDetailsLauncher {

    fun launch(params: OrderDetailsParams)
}
