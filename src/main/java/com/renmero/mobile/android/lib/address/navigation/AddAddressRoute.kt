/*
 * Internal singleton that names the add-address destination for the Navigator.
 */
package com.renmero.mobile.android.lib.address.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

internal object AddAddressRoute : Navigator.Route
