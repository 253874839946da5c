/*
 * Navigator parameters that carry an Android Context and whose route getter returns the same
 * DeliveryPassSettingsRoute object on every read.
 */
package com.renmero.mobile.android.lib.subscription.navigation

import android.content.Context
import com.renmero.mobile.android.core.common.navigation.Navigator

class DeliveryPassSettingsNavigationParams(
    val context: Context
) : Navigator.Params {
    override val route: Navigator.Route get() {
        return DeliveryPassSettingsRoute
    }
}
