/*
 * A contract for showing a dialog through the FragmentManager that the caller supplies.
 */
package com.renmero.mobile.android.lib.home.navigation

import androidx.fragment.app.FragmentManager

interface DeviceRegistrationFailedDialogLauncher {
    fun show(fragmentManager: FragmentManager)
}
