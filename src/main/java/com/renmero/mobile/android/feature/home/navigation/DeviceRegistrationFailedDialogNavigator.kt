/*
 * Routes generic navigation requests to the dialog launcher: it checks that the parameters are the
 * dialog's own type, then shows the dialog on the fragment manager they carry.
 */
package com.renmero.mobile.android.feature.home.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.home.navigation.DeviceRegistrationFailedDialogLauncher
import com.renmero.mobile.android.lib.home.navigation.DeviceRegistrationFailedDialogParams
import javax.inject.Inject

class DeviceRegistrationFailedDialogNavigator @Inject constructor(launcher: DeviceRegistrationFailedDialogLauncherImpl) : Navigator {
    val launcher: DeviceRegistrationFailedDialogLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // Any other params type throws IllegalArgumentException before anything is shown.
        require(params is DeviceRegistrationFailedDialogParams) { "This navigator requires DeviceRegistrationFailedDialogParams" }
        launcher.show(params.fragmentManager)
    }
}
