/*
 * Routes a navigation request to an authentication fragment launcher: it checks that the params
 * are AuthenticationParams, then passes their container id and fragment to the launcher.
 */
package com.renmero.mobile.android.feature.authentication.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.login.navigation.AuthenticationFragmentLauncherImpl
import com.renmero.mobile.android.lib.auth.navigation.AuthenticationFragmentLauncher
import com.renmero.mobile.android.lib.auth.navigation.AuthenticationParams

internal class AuthenticationNavigator(
    authenticationFragmentLauncher: AuthenticationFragmentLauncherImpl,
) : Navigator {

    /**
     * The injected implementation is held through its interface type, which is all that navigate
     * uses.
     */
    private val fragmentLauncher: AuthenticationFragmentLauncher = authenticationFragmentLauncher

    override fun navigate(params: Navigator.Params) {
        // Any other Params subtype throws IllegalArgumentException here, before the launcher is
        // called.
        require(params is AuthenticationParams) {
            "This navigator requires AuthenticationParams"
        }

        // The smart cast after require lets containerId and fragment be read straight from params.
        params.run {
            fragmentLauncher.launch(containerId, fragment)
        }
    }
}
