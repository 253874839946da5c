/*
 * Adapts a bulk quick-add bottom-sheet launcher to the generic Navigator interface. Callers pass
 * generic Navigator.Params, and navigate forwards them to the launcher only when they are
 * BulkQuickAddBottomSheetFragmentParams.
 */
package com.renmero.mobile.android.feature.quickadd.ui.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.basket.navigation.BulkQuickAddBottomSheetFragmentLauncherImpl
import com.renmero.mobile.android.lib.quickadd.navigation.BulkQuickAddBottomSheetFragmentLauncher
import com.renmero.mobile.android.lib.quickadd.navigation.BulkQuickAddBottomSheetFragmentParams

class BulkQuickAddBottomSheetNavigator(launcher: BulkQuickAddBottomSheetFragmentLauncherImpl) :
    Navigator {

    /**
     * The constructor takes the concrete implementation, but the field keeps only the launcher
     * interface, so navigate depends on nothing beyond it.
     */
    private val launcher: BulkQuickAddBottomSheetFragmentLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // Any other Params subtype throws IllegalArgumentException with this message; passing the
        // check also smart-casts params, which is what lets the next line read fromFragment.
        require(params is BulkQuickAddBottomSheetFragmentParams) {
            "BulkQuickAddBottomSheetNavigator requires BulkQuickAddBottomSheetFragmentParams"
        }
        launcher.launch(params.fromFragment, params)
    }
}
