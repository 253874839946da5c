/*
 * Adapts the generic Navigator call to the notifications launcher. It checks that the params are
 * AccountSettingToManageAllNotificationsParams, then passes their fragment on.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.Navigator

@StabilityInferred(parameters = 0)
class AccountSettingToManageAllNotificationsNavigator(launcher: AccountSettingToManageAllNotificationsLauncherImpl) : Navigator {

    /**
     * The constructor requires the concrete launcher class, but the navigator only uses it through
     * the interface.
     */
    private val launcher: AccountSettingToManageAllNotificationsLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // Params of any other type become null under as?, and requireNotNull then throws
        // IllegalArgumentException with this message. Otherwise params is smart-cast, so its
        // fragment is readable.
        requireNotNull(params as? AccountSettingToManageAllNotificationsParams) {
            "AccountSettingToManageAllNotificationsNavigator requires AccountSettingToManageAllNotificationsParams"
        }

        launcher.navigateToManageAllNotifications(params.fragment)
    }
}
