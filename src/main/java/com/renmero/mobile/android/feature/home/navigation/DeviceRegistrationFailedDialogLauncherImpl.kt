/*
 * Shows the device-registration-failed dialog by adding a new dialog fragment to the given
 * fragment manager.
 */
package com.renmero.mobile.android.feature.home.navigation

import androidx.fragment.app.FragmentManager
import com.renmero.mobile.android.feature.home.ui.DeviceRegistrationFailedDialogFragment
import com.renmero.mobile.android.lib.home.navigation.DeviceRegistrationFailedDialogLauncher
import javax.inject.Inject

class DeviceRegistrationFailedDialogLauncherImpl @Inject constructor() : DeviceRegistrationFailedDialogLauncher {
    override fun show(fragmentManager: FragmentManager) {
        // A null tag means this dialog cannot be looked up by tag later.
        DeviceRegistrationFailedDialogFragment().show(fragmentManager, null)
    }
}
