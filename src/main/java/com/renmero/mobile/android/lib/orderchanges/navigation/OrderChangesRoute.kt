/*
 * Navigation route marker for the order changes screen, carrying no arguments.
 */
package com.renmero.mobile.android.lib.orderchanges.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

@Suppress("UseDataClass")
class OrderChangesRoute : Navigator.Route
