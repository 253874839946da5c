package com.renmero.mobile.android.lib.address.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

/**
 * The route shared by every BillingAddressParams.
 */
internal object BillingAddressRoute : Navigator.Route
