/*
 * Stateless singleton route key that AddItemsFromTrolleyParams returns as its route.
 */
package com.renmero.mobile.android.lib.orderdetails.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object AddItemsFromTrolleyDialogRoute : Navigator.Route
