/*
 * Turns HomeFragmentParams into a call to the home launcher, passing on the source activity and
 * the booked slot, which may be null.
 */
package com.renmero.mobile.android.feature.home.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.home.navigation.HomeFragmentParams
import javax.inject.Inject

class HomeFragmentNavigator @Inject constructor(
    launcher: HomeFragmentLauncherImpl
) : Navigator {
    /**
     * The concrete launcher is injected but kept only through its interface type.
     */
    private val launcher: HomeFragmentLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        require(params is HomeFragmentParams) { "This navigator requires HomeFragmentParams" }
        launcher.launchHomeFragment(params.fromActivity, params.bookedSlot)
    }
}
