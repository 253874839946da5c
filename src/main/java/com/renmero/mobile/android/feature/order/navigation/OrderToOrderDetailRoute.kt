/*
 * Stateless singleton key that identifies the order-to-order-details route.
 */
package com.renmero.mobile.android.feature.order.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object OrderToOrderDetailRoute : Navigator.Route
