/*
 * Handles missing-items navigation requests by checking the params type and handing the fragment
 * and result to the launcher.
 */
package com.renmero.mobile.android.feature.missingitems.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.missingitems.navigation.MissingItemsFragmentNavigationParams

class MissingItemsNavigator(
    private val missingItemsFragmentLauncher: MissingItemsFragmentLauncher
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        // Any other params type is rejected with IllegalArgumentException rather than ignored, so
        // a wrong route mapping fails at once.
        val navParams = params as? MissingItemsFragmentNavigationParams ?: throw IllegalArgumentException(
            "This navigator requires MissingItemsFragmentNavigationParams"
        )

        missingItemsFragmentLauncher.launch(navParams.fragment, navParams.addAllToBasketResult)
    }
}
