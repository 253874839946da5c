package com.renmero.mobile.android.lib.address.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

/**
 * Opens the billing address form for the address with this id.
 */
public data class BillingAddressParams(
    public val addressId: String,
    public val origin: BillingAddressOpenedBy,
) : Navigator.Params {
    override val route: Navigator.Route = BillingAddressRoute
}
