/*
 * Routes generic navigation requests to the NorvoLix bottom sheet by forwarding the params'
 * fragment and uuid to the launcher. The launcher is the basket feature's implementation, held
 * through the NorvoLixBottomSheetLauncher interface.
 */
package com.renmero.mobile.android.feature.norvolix.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.basket.navigation.NorvoLixBottomSheetLauncherImpl
import com.renmero.mobile.android.lib.norvolix.navigation.NorvoLixBottomSheetParams
import javax.inject.Inject

class NorvoLixBottomSheetNavigator @Inject constructor(
    launcher: NorvoLixBottomSheetLauncherImpl,
) : Navigator {

    private val launcher: NorvoLixBottomSheetLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // Any other Params subtype throws IllegalArgumentException; the is-check also smart-casts
        // params for the launch call.
        if (params !is NorvoLixBottomSheetParams) {
            throw IllegalArgumentException("This navigator requires NorvoLixBottomSheetParams")
        }
        launcher.launch(params.fromFragment, params.uuid)
    }
}
