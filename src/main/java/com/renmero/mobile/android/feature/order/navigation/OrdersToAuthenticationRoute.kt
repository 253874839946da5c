/*
 * Stateless singleton key that identifies the orders-to-authentication route.
 */
package com.renmero.mobile.android.feature.order.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object OrdersToAuthenticationRoute : Navigator.Route
