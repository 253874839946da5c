/*
 * Opens the NorvoLix bottom sheet from the basket fragment through the navigateSafelyWithArgs
 * helper, passing the optional page view UUID under the pageViewId key.
 */
package com.renmero.mobile.android.feature.basket.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithArgs
import com.renmero.mobile.android.feature.norvolix.navigation.NorvoLixBottomSheetLauncher
import java.util.UUID

class NorvoLixBottomSheetLauncherImpl : NorvoLixBottomSheetLauncher {
    override fun launch(fromFragment: Fragment, uuid: UUID?) {
        // bundleOf keeps a null uuid as a null value under pageViewId, so the key is present
        // either way.
        fromFragment.findNavController().navigateSafelyWithArgs(
            fragment = fromFragment,
            destId = R.id.action_basketFragment_to_norvoLixBottomSheetFragment,
            args = bundleOf("pageViewId" to uuid)
        )
    }
}
