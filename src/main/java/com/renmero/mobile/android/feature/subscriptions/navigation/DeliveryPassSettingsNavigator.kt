/*
 * Opens the delivery pass settings activity for the shared navigation contract. navigate accepts
 * only DeliveryPassSettingsNavigationParams, then starts the activity from the context those
 * params carry, using an explicit intent with no extras.
 */
package com.renmero.mobile.android.feature.subscriptions.navigation

import android.content.Context
import android.content.Intent
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.subscriptions.ui.DeliveryPassSettingsActivity
import com.renmero.mobile.android.lib.subscription.navigation.DeliveryPassSettingsNavigationParams

internal class DeliveryPassSettingsNavigator(private val deliveryPassSettingsActivityLauncher: DeliveryPassSettingsActivityLauncher) :
    Navigator {
    override fun navigate(params: Navigator.Params) {
        // Any other params type fails here with IllegalArgumentException, before any activity
        // starts.
        require(params is DeliveryPassSettingsNavigationParams) {
            "This Navigator requires params to be DeliveryPassSettingsNavigationParams"
        }
        with(params) {
            context.startActivity(
                Intent(context, DeliveryPassSettingsActivity::class.java),
            )
        }
    }
}
