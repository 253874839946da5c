/*
 * Adapts the generic Navigator interface to CheckUserDetailsToBookLauncher. navigate accepts only
 * CheckUserDetailsToBookParams and hands them, with their fromActivity, to the injected launcher
 * implementation.
 */
package com.renmero.mobile.android.feature.user.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.user.navigation.CheckUserDetailsToBookLauncher
import com.renmero.mobile.android.lib.user.navigation.CheckUserDetailsToBookParams
import javax.inject.Inject

internal class CheckUserDetailsToBookNavigator @Inject constructor(
    launcher: CheckUserDetailsToBookLauncherImpl,
) : Navigator {

    /**
     * Hilt injects the concrete launcher class, which is kept here under the launcher interface
     * type.
     */
    private val launcher: CheckUserDetailsToBookLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // Any other Params subtype fails with IllegalArgumentException before anything is
        // launched, and the smart cast from this check lets the next line read fromActivity.
        require(params is CheckUserDetailsToBookParams) {
            "${this::class.java.simpleName} requires ${CheckUserDetailsToBookLauncher::class.java.simpleName}"
        }
        launcher.launch(params.fromActivity, params)
    }
}
