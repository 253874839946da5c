/*
 * Carries the inputs for the user-details-to-book flow and ties them to UserDetailsToBookRoute
 * through the Navigator.Params route property.
 */
package com.renmero.mobile.android.lib.user.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

public class CheckUserDetailsToBookParams(
    public val fromActivity: Activity,
    public val shippingGroupData: ShippingGroupData?,
    public val showLoginPrompt: Boolean,
    public val showAddressPrompt: Boolean,
) : Navigator.Params {
    /**
     * Fixed for every instance, whatever the field values are.
     */
    override val route: Navigator.Route = UserDetailsToBookRoute
}
