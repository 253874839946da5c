/*
 * Singleton marker route that identifies the checkout walk to the Navigator.
 */
package com.renmero.mobile.android.lib.cow.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object CheckoutWalkRoute : Navigator.Route
