/*
 * Adapts the generic Navigator contract to the delivery pass web screen by checking the params
 * type, then handing its context, URL and modal flag to DeliveryPassWebLauncher.
 */
package com.renmero.mobile.android.feature.deliverypass.ui.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.address.navigation.DeliveryPassWebNavigationParams
import javax.inject.Inject

class DeliveryPassWebNavigator @Inject constructor(
    private val deliveryPassWebLauncher: DeliveryPassWebLauncher
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        // Any other Params type throws IllegalArgumentException here, before anything is launched.
        require(params is DeliveryPassWebNavigationParams) { "This Navigator requires params to be DeliveryPassWebNavigationParams" }
        deliveryPassWebLauncher.start(
            context = params.context,
            link = params.url,
            isModal = params.isModal
        )
    }
}
