/*
 * Routes a generic navigation request to the notifications incentive page. The params are checked
 * to be NotificationsIncentiveNavigationParams, and then their activity and source are handed to
 * the injected launcher.
 */
package com.renmero.mobile.android.lib.notificationsincentive.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import javax.inject.Inject

internal class NotificationsIncentiveNavigator @Inject constructor(
    private val activityLauncher: NotificationsIncentiveActivityLauncher,
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        // Any other Params subtype fails fast with IllegalArgumentException, so callers must build
        // this exact params type.
        if (params !is NotificationsIncentiveNavigationParams) throw IllegalArgumentException(
            "This Navigator requires params to be NotificationsIncentiveNavigationParams",
        )
        with(params) {
            with(activityLauncher) {
                launchPage(
                    activity = activity,
                    source = source,
                )
            }
        }
    }
}
