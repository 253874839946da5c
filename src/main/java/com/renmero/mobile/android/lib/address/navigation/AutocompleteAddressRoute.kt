/*
 * Internal singleton returned as the route of AutocompleteAddressParams.
 */
package com.renmero.mobile.android.lib.address.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

internal object AutocompleteAddressRoute : Navigator.Route
