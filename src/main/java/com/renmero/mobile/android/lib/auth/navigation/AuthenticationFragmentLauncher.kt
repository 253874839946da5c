/*
 * Contract for showing a fragment, optionally inside a given container id.
 */
package com.renmero.mobile.android.lib.auth.navigation

import androidx.fragment.app.Fragment

interface AuthenticationFragmentLauncher {
    fun launch(containerId: Int?, fragment: Fragment)
}
