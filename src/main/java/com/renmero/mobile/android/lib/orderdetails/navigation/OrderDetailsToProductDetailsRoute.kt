/*
 * Stateless singleton route key that OrderDetailsToProductDetailsParams returns as its route.
 */
package com.renmero.mobile.android.lib.orderdetails.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object OrderDetailsToProductDetailsRoute : Navigator.Route
