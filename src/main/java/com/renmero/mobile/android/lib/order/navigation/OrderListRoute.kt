/*
 * A single stateless route object, so every OrderListParams reports the same instance.
 */
package com.renmero.mobile.android.lib.order.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object OrderListRoute : Navigator.Route
